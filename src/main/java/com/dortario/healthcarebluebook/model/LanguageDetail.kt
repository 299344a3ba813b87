/*
 * Language entry pairing an abbreviation with its display label.
 */
package com.dortario.healthcarebluebook.model

class LanguageDetail : HcbbModel {

    var abbreviation: String = ""
    var label: String = ""

}
