/*
 * Calls the supplied filter lambda after every text change and ignores the edited text.
 */
package com.dortario.healthcarebluebook.utility

import android.text.Editable

class FilterTextWatcher
(var filter: () -> Unit) : HcbbTextWatcher() {

	override fun afterTextChanged(editable: Editable?) {
		filter()
	}

}
