/*
 * Lists professionals entered by the member by display name and sends a tap either to a detail
 * lookup or to an editable form. An entry with a positive professional id is fetched through the
 * detail manager in add-doctor mode; any other entry opens the form for that entry. Each row keeps
 * its binding in its tag, so recycled rows skip inflation.
 */
package com.dortario.healthcarebluebook.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.databinding.MemberProfessionalItemBinding
import com.dortario.healthcarebluebook.fragments.MemberProfessionalFormFragment
import com.dortario.healthcarebluebook.kmp.model.MemberProfessional
import com.dortario.healthcarebluebook.manager.ProfessionalDetailManager

class MemberProfessionalAdapter(
    private val memberProfessionals: ArrayList<MemberProfessional>,
    private val context: Context

): BaseAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return memberProfessionals.count()
    }

    override fun getItem(position: Int): Any? {
        // There is no bounds check here, so an out-of-range position throws.
        return memberProfessionals[position]
    }

    override fun getItemId(position: Int): Long {
        // Row ids are positions, so an entry's id changes if the list is reordered.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val item = memberProfessionals[position]
        var binding: MemberProfessionalItemBinding? = null
        val view: View?

        // Use view holder if the view has been created before
        if ((convertView != null) && (convertView.tag is MemberProfessionalItemBinding)) {
            view = convertView
            binding = view?.tag as MemberProfessionalItemBinding
        } else {
            val viewBinding = MemberProfessionalItemBinding.inflate(layoutInflater, parent, false)
            binding = viewBinding
            view = viewBinding.root
        }
        if (view != null) {
            if (binding != null) {
                binding?.txtDisplayName?.text = item.displayName
                // The binding is stored in the tag on every bind; for a reused row it is the same
                // binding it already held.
                view.tag = binding
            }

            view.setOnClickListener {
                // For example, id 42 starts the detail lookup, while 0 or a negative id opens the
                // form for that entry.
                if (item.hcbbProfessionalId > 0) {
                    val profMan = ProfessionalDetailManager()
                    profMan.getProfessionalInfo(
                            professionalId = item.hcbbProfessionalId,
                            addDoctorFlow = true,
                            directSearch = false,
                            memberProfessional = item
                    )
                } else {
                    MainActivity.instance?.loadFragment(
                        MemberProfessionalFormFragment.newInstance(item, true))
                }
            }
        }
        return view
    }
}
