package com.dortario.healthcarebluebook.model

/**
 * Represents one branding option plus a boolean indicating if it has been downloaded
 * and another boolean for the ImageCache downloading it
 *
 */
class BrandingOptionDownload : BrandingOption {
    var downloadFinished = false
    var imageCached = false

    /**
     * Copies id, type and value from the option. Both flags start false.
     */
    constructor(option: BrandingOption) : this() {
        id = option.id
        type = option.type
        value = option.value
    }

    constructor()
}
