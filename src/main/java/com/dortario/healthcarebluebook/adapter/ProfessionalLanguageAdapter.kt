/*
 * Shows each language's name in a one-line row. A recycled row is reused when its tag holds a
 * SimpleListItemBinding, a new row is inflated otherwise, and the binding is stored back on the
 * tag.
 */
package com.dortario.healthcarebluebook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.databinding.SimpleListItemBinding
import com.dortario.healthcarebluebook.model.ProfessionalLanguage

class ProfessionalLanguageAdapter(private val languages: ArrayList<ProfessionalLanguage>) : BaseAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(MainActivity.instance)

    override fun getCount(): Int = languages.size

    override fun getItem(position: Int): Any {
        // An out-of-range position gives a placeholder object rather than an exception.
        return languages.getOrNull(position) ?: Object()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var returnView = convertView
        val language = languages[position]
        val binding: SimpleListItemBinding?

        if (returnView != null && returnView.tag is SimpleListItemBinding) {
            binding = returnView.tag as? SimpleListItemBinding
        } else {
            binding = SimpleListItemBinding.inflate(layoutInflater, parent, false)
            returnView = binding?.root
        }

        if (returnView != null && binding != null) {
            binding.txtSimpleListItem.text = language.name
            // The tag is set after every bind, so any row that comes back for reuse carries its
            // binding.
            returnView.tag = binding
        }

        return returnView
    }
}
