/*
 * Turns a list of professional institutions into rows that show each one's type as a titled label,
 * its name, and a completion line. getView reuses a recycled row when that row's tag already holds
 * this row binding, and otherwise inflates a new row. It then fills the row from the institution
 * at that position and stores the binding on the tag for the next reuse.
 */
package com.dortario.healthcarebluebook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.ProfessionalInstitutionItemBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.model.ProfessionalInstitution

class ProfessionalInstitutionAdapter(private val institutions: ArrayList<ProfessionalInstitution>) : BaseAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(MainActivity.instance)

    override fun getCount(): Int = institutions.size

    override fun getItem(position: Int): Any {
        // A position outside the list returns a plain placeholder object instead of throwing.
        return institutions.getOrNull(position) ?: Object()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var returnView = convertView
        val institution = institutions[position]
        val binding: ProfessionalInstitutionItemBinding?

        if (returnView != null && returnView.tag is ProfessionalInstitutionItemBinding) {
            binding = returnView.tag as? ProfessionalInstitutionItemBinding
        } else {
            binding = ProfessionalInstitutionItemBinding.inflate(layoutInflater, parent, false)
            returnView = binding?.root
        }

        if (returnView != null && binding != null) {
            // Show a readable label for the medical school type
            if (institution.type == "MedicalSchool") {
                // The new label is written into the model object itself, so later binds of the
                // same institution already see the spaced text and skip this check.
                institution.type = "Medical School"
            }
            binding.txtType.text = MainActivity.instance?.getString(R.string.title_colon, institution.type)
            binding.txtName.text = institution.name
            // Zero or a negative year counts as unknown, so 2005 shows the completed line and 0
            // hides it. The hide branch also clears visibility left over from a recycled row.
            if (institution.yearCompleted > 0) {
                binding.txtCompletion.text = MainActivity.instance?.getString(
                    R.string.completed,
                    institution.yearCompleted.toString()
                )
                binding.txtCompletion.show()
            } else {
                binding.txtCompletion.hide()
            }

            returnView.tag = binding
        }

        return returnView
    }
}
