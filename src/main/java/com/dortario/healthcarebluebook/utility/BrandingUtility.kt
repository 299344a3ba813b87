/*
 * Resolves the app's branded colors and images, falling back to bundled resources, and builds
 * drawables from them for borders, navigation tabs, spinners and image views. The companion reads
 * color hex strings from PreferencesManager.brandingOptions only while hasClientBranding is set
 * and caches them in private fields. Every color-based builder reads through the
 * primaryBackgroundColor and actionColor getters. Branded images are PNG files named after each
 * BrandingOptionId, kept in a Branding folder under the app's external Downloads directory; the
 * instance method downloadBrandingImages fills that folder. resetBranding clears the flag, the
 * folder and the cached hex strings, then reapplies colors to the current MainActivity.
 */
package com.dortario.healthcarebluebook.utility

import android.graphics.Color
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RotateDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Environment
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.toColorInt

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.BrandingOptionDownload
import com.dortario.healthcarebluebook.model.enumeration.BrandingOptionId
import com.dortario.healthcarebluebook.model.enumeration.BrandingOptionType

class BrandingUtility {

    /**
     * One record per Image-type option started by downloadBrandingImages; the download callbacks
     * check this list to decide when every download is done.
     */
    private val brandingOptionDownloads = ArrayList<BrandingOptionDownload>()
    companion object {
        private val _log_tag = "BrandingUtility"
        // Cached hex strings. Once filled from the branding options, later getter calls reuse them
        // until resetBranding sets them back to empty.
        private var _primaryBackgroundColorHex = ""
        private var _actionColorHex = ""

        // Starts from white and, when client branding is on, parses the cached or newly found
        // PrimaryBackgroundColor hex. It falls back to the primaryBackground color resource when
        // no hex is known or the parsed value is exactly white. For example, a branded value of
        // #FFFFFF parses to Color.WHITE and is replaced by the resource color. The literal
        // Color.WHITE default survives only when MainActivity.instance is null.
        var primaryBackgroundColor: Int
            get() {
                var primaryBackgroundColor = Color.WHITE
                if (PreferencesManager.hasClientBranding) {
                    val primaryBackgroundOption = PreferencesManager.brandingOptions.firstOrNull{it.id == BrandingOptionId.PrimaryBackgroundColor}
                    // The hex is read from the options only while the cache is empty, so a changed
                    // option is not seen until resetBranding clears the cache.
                    if (_primaryBackgroundColorHex.isEmpty() && primaryBackgroundOption != null) {
                        _primaryBackgroundColorHex = primaryBackgroundOption.value
                    }
                    if (_primaryBackgroundColorHex.isNotEmpty()) {
                        primaryBackgroundColor = _primaryBackgroundColorHex.toColorInt()
                    }
                }
                if (_primaryBackgroundColorHex.isEmpty() || primaryBackgroundColor == Color.WHITE) {
                    primaryBackgroundColor = MainActivity.instance?.getColor(R.color.primaryBackground) ?: Color.WHITE
                }

                return primaryBackgroundColor
            }
            private set(value) {}

        // Same resolution as primaryBackgroundColor, using the ActionColor option and the action
        // color resource.
        var actionColor: Int
            get() {
                var primaryActionColor = Color.WHITE
                if (PreferencesManager.hasClientBranding) {
                    val actionColorOption = PreferencesManager.brandingOptions.firstOrNull{it.id == BrandingOptionId.ActionColor}
                    if (_actionColorHex.isEmpty() && actionColorOption != null) {
                        _actionColorHex = actionColorOption.value
                    }
                    if (_actionColorHex.isNotEmpty()) {
                        primaryActionColor = _actionColorHex.toColorInt()
                    }
                }
                if (_actionColorHex.isEmpty() || primaryActionColor == Color.WHITE) {
                    primaryActionColor = MainActivity.instance?.getColor(R.color.action) ?: Color.WHITE
                }

                return primaryActionColor
            }
            private set(value) {}

        // Seven-pixel stroke in the primary background color; null when no MainActivity is
        // available.
        fun getPrimaryBackgroundBoxBorder() : GradientDrawable? {
            val primaryBackgroundColor = this.primaryBackgroundColor
            return getBoxBorder(7, primaryBackgroundColor)
        }

        // Same box with a three-pixel stroke.
        fun getThinPrimaryBackgroundBoxBorder() : GradientDrawable? {
            val primaryBackgroundColor = this.primaryBackgroundColor
            return getBoxBorder(3, primaryBackgroundColor)
        }

        // Action-color counterparts of the two borders above, with the same 7 and 3 stroke widths.
        fun getActionBoxBorder() : GradientDrawable? {
            val primaryActionColor = actionColor
            return getBoxBorder(7, primaryActionColor)
        }

        fun getThinActionBoxBorder() : GradientDrawable? {
            val primaryActionColor = actionColor
            return getBoxBorder(3, primaryActionColor)
        }

        // Builds a rounded rectangle filled with the secondaryBackground color and outlined in the
        // given color. The width goes straight to setStroke, so it is in pixels, and the corner
        // radius is fixed at 7. Returns null without a MainActivity instance, because the fill
        // color needs a context.
        private fun getBoxBorder(strokeWidth: Int, color: Int) : GradientDrawable? {
            val context = MainActivity.instance ?: return null
            val mainBackgroundColor: Int = context.getColor(R.color.secondaryBackground)
            val boxBorder = GradientDrawable()
            val cornerRadius = 7f
            boxBorder.setColor(mainBackgroundColor)
            boxBorder.cornerRadius = cornerRadius
            boxBorder.setStroke(strokeWidth, color)
            boxBorder.shape = GradientDrawable.RECTANGLE
            return boxBorder
        }

        // Tab background that shows the appTabSelectedOverlay color while selected and the primary
        // background color otherwise.
        val navigationTabColorSelectorBackground : StateListDrawable? get() {
            val context = MainActivity.instance ?: return null
            val stateListDrawable = StateListDrawable()
            val selectedDarkerDrawable = ColorDrawable(context.getColor(R.color.appTabSelectedOverlay))
            // StateListDrawable uses the first added state set that matches, so the selected entry
            // must be added before the empty set, which matches every state.
            stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedDarkerDrawable)
            val primaryBackgroundColor = this.primaryBackgroundColor
            val regularColorDrawable = ColorDrawable(primaryBackgroundColor)
            stateListDrawable.addState(intArrayOf(), regularColorDrawable)

            return stateListDrawable
        }

        // Builds a tab icon tinted white when selected and tinted with the inactive color
        // otherwise, loading the resource once for each state. If the resource cannot be loaded,
        // the list gets no entry for that state.
        fun navigationTabIconSelector(@DrawableRes iconResourceId: Int) : StateListDrawable? {
            val context = MainActivity.instance ?: return null
            val stateListDrawable = StateListDrawable()
            val selectedDrawable = context.getDrawable(iconResourceId)
            if (selectedDrawable != null) {
                DrawableCompat.setTint(selectedDrawable, context.getColor(R.color.white))
                stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
            }
            val regularDrawable = context.getDrawable(iconResourceId)
            if (regularDrawable != null) {
                DrawableCompat.setTint(regularDrawable, context.getColor(R.color.navigation_tab_inactive_text_icon))
                stateListDrawable.addState(intArrayOf(), regularDrawable)
            }

            return stateListDrawable
        }

        // Replaces the spinner's image with the branded SpinnerImage file when client branding is
        // on and the file decodes; otherwise the progress bar is left unchanged. The bar's
        // indeterminate drawable must be a LayerDrawable whose first layer is a RotateDrawable, or
        // the casts throw.
        fun setProgressBarSpinnerImage(progressBar: ProgressBar) {
            if (PreferencesManager.hasClientBranding) {
                val brandingDrawable = getBrandingDrawable(BrandingOptionId.SpinnerImage)
                if (brandingDrawable != null) {
                    val layerDrawable = progressBar.indeterminateDrawable as LayerDrawable
                    val rotateDrawable = layerDrawable.getDrawable(0) as RotateDrawable
                    rotateDrawable.drawable = brandingDrawable
                    // An animated file is swapped for a still bitmap of the same file, so the
                    // RotateDrawable turns a single frame. If the bitmap cannot be built, the
                    // animated drawable stays.
                    if (brandingDrawable is AnimatedImageDrawable) {
                        val brandingBitmap = getBrandingBitmap(BrandingOptionId.SpinnerImage)
                        if (brandingBitmap != null) {
                            rotateDrawable.drawable = brandingBitmap
                            HcbbLog.log(LogType.INFO, _log_tag, "set spinner image to bitmap")
                        }
                    }
                    HcbbLog.log(LogType.INFO, _log_tag, "set spinner image to branded one")
                }
            }
        }

        // Shows the option's branded image in the view and returns true only when setImageURI
        // completed without throwing. A missing file or an exception puts the option's default
        // resource in the view and returns false. A null view does nothing and returns false.
        fun setBrandingImage(optionId: BrandingOptionId, imageView: ImageView?): Boolean {
            var imageSetSuccessfully = false
            if (imageView != null) {
                val brandingImageFilePath = getBrandingImageFilePath(optionId)
                if (brandingImageFilePath.isNotNullOrWhiteSpace() && FileUtility.filePathExists(brandingImageFilePath)) {
                    HcbbLog.log(LogType.INFO, _log_tag, "option ${optionId.name} file path: $brandingImageFilePath")
                    try {
                        imageView.setImageURI(Uri.parse(brandingImageFilePath))
                        imageSetSuccessfully = true
                    } catch (e: Exception) {
                        HcbbLog.log(LogType.INFO, _log_tag, "Setting the ${optionId.name} image to the default because caught exception: $e")
                        imageView.setImageResource(getDefaultResource(optionId))
                    }
                }
                else {
                    HcbbLog.log(LogType.INFO, _log_tag, "Setting the ${optionId.name} image to the default because the file did not exist at $brandingImageFilePath")
                    imageView.setImageResource(getDefaultResource(optionId))
                }
            }

            return imageSetSuccessfully
        }

        // Decodes the option's file into a BitmapDrawable using the activity's resources. Logs and
        // returns null when the file is missing or decoding throws.
        private fun getBrandingBitmap(brandingOptionId: BrandingOptionId) : BitmapDrawable? {
            val brandingImageFilePath = getBrandingImageFilePath(brandingOptionId)
            if (brandingImageFilePath.isNotNullOrWhiteSpace() && FileUtility.filePathExists(brandingImageFilePath)) {
                HcbbLog.log(LogType.INFO, _log_tag, "option ${brandingOptionId.name} file path: $brandingImageFilePath")
                try {
                    return BitmapDrawable(MainActivity.instance?.resources, brandingImageFilePath)
                } catch (e: Exception) {
                    HcbbLog.log(LogType.INFO, _log_tag, "Could not get the drawable for ${brandingOptionId.name} because caught exception: $e")
                }
            }
            else {
                HcbbLog.log(LogType.INFO, _log_tag, "The file did not exist at $brandingImageFilePath for ${brandingOptionId.name}")
            }

            return null
        }

        // Loads the option's file with Drawable.createFromPath, which can itself return null for
        // an undecodable file. A missing file or a thrown exception also gives null.
        fun getBrandingDrawable(optionId: BrandingOptionId) : Drawable? {
            val brandingImageFilePath = getBrandingImageFilePath(optionId)
            if (brandingImageFilePath.isNotNullOrWhiteSpace() && FileUtility.filePathExists(brandingImageFilePath)) {
                HcbbLog.log(LogType.INFO, _log_tag, "option ${optionId.name} file path: $brandingImageFilePath")
                try {
                    return Drawable.createFromPath(brandingImageFilePath)
                } catch (e: Exception) {
                    HcbbLog.log(LogType.INFO, _log_tag, "Could not get the drawable for ${optionId.name} because caught exception: $e")
                }
            }
            else {
                HcbbLog.log(LogType.INFO, _log_tag, "The file did not exist at $brandingImageFilePath for ${optionId.name}")
            }

            return null
        }

        // The cached hex strings must be cleared here, because the color getters only read the
        // options while the cache is empty. With hasClientBranding false, the getters then return
        // the bundled resource colors, which applyBrandingColors pushes to the screen.
        fun resetBranding() {
            PreferencesManager.hasClientBranding = false
            DownloadManagerUtility.deleteCache(DownloadManagerUtility.DownloadSubPath.Branding)
            _primaryBackgroundColorHex = ""
            _actionColorHex = ""
            applyBrandingColors()
        }

        // Pushes the current primary background color to the action bar's custom view and asks the
        // tab utility to recolor. Nothing is applied when there is no MainActivity instance.
        fun applyBrandingColors() {
            val primaryBackgroundColor = this.primaryBackgroundColor
            MainActivity.instance?.supportActionBar?.customView?.setBackgroundColor(primaryBackgroundColor)
            MainActivity.instance?.tabUtility?.applyColors()
        }

        // Builds the absolute path of an option's cached image; for example, SpinnerImage gives
        // the external files Download directory plus /Branding/SpinnerImage.png. Returns an empty
        // string without a MainActivity instance, and callers treat that as a missing file.
        private fun getBrandingImageFilePath(brandingOptionId: BrandingOptionId) : String {
            var brandingImageFilePath = ""
            val context = MainActivity.instance
            if (context != null) {
                val brandingImageRelativeFilePath = "/Branding/" + "${brandingOptionId.name}.png"
                brandingImageFilePath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + brandingImageRelativeFilePath
            }

            return brandingImageFilePath
        }

        // Maps each option to the bundled color or drawable resource used when a branded image is
        // unavailable; any other option yields -1.
        private fun getDefaultResource(brandingOptionId: BrandingOptionId): Int {
            var defaultResource = -1
            when (brandingOptionId) {
                BrandingOptionId.PrimaryBackgroundColor -> defaultResource = R.color.primaryBackground
                BrandingOptionId.ActionColor -> defaultResource = R.color.action
                BrandingOptionId.HomeScreenImage -> defaultResource = R.drawable.logo_with_bug
                BrandingOptionId.BannerImage -> defaultResource = R.drawable.logo_with_bug
                BrandingOptionId.SpinnerImage -> defaultResource = R.drawable.app_bug
                else -> {}
            }

            return defaultResource
        }
    }

    /**
     * Clears the branding cache, then starts one download per Image-type option. completionHandler
     * is called from a download callback that finds every registered record finished, with true
     * only if every download reported a non-empty location. If there are no options, or none is an
     * image, the handler is never called.
     */
    fun downloadBrandingImages(completionHandler: (success: Boolean) -> Unit) {
        DownloadManagerUtility.deleteCache(DownloadManagerUtility.DownloadSubPath.Branding)

        val brandingOptions = PreferencesManager.brandingOptions
        if (brandingOptions.isNotEmpty()) {
            brandingOptions.forEach { brandingOption ->
                if (brandingOption.type == BrandingOptionType.Image) {
                    val brandingOptionDownload = BrandingOptionDownload(brandingOption)
                    brandingOptionDownloads.add(brandingOptionDownload)

                    DownloadManagerUtility().downloadBrandingImage(brandingOption) {downloadLocation ->
                        synchronized(this) {
                            HcbbLog.log(LogType.INFO, _log_tag, "downloaded branding image: ${brandingOption.id.name}")

                            brandingOptionDownload.downloadFinished = true
                            // An empty download location counts as a failed download.
                            brandingOptionDownload.imageCached = downloadLocation.isNotEmpty()

                            if (brandingOptionDownloads.all { it.downloadFinished }) {
                                val allSucceeded = brandingOptionDownloads.none { !it.imageCached }
                                HcbbLog.log(LogType.INFO, _log_tag, "done downloading branding images. Success: $allSucceeded")
                                completionHandler(allSucceeded)
                            }
                        }
                    }
                }
            }
        }
    }
}
