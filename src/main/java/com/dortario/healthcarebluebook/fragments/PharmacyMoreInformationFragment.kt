/*
 * Shows a drug's title, an optional image and a list of content modules on the pharmacy tab, using
 * values passed in its arguments. newInstance packs the drug name, image URL, overview text and,
 * only when non-empty, the module list into a Bundle. onCreateView inflates the layout and calls
 * parseBundle to copy those values into fields. setupView writes the title and then runs
 * setupImage and setupContentModules. The image is fetched through ImageLoaderUtility, and the
 * listener keeps the bitmap in drugImage, so a later setupView on the same instance reuses it
 * instead of loading it again.
 */
package com.dortario.healthcarebluebook.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dortario.healthcarebluebook.adapter.ContentModuleAdapter
import com.dortario.healthcarebluebook.databinding.PharmacyMoreInformationScreenBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.ImageLoaderUtility

class PharmacyMoreInformationFragment: HcbbFragment() {
    private lateinit var binding: PharmacyMoreInformationScreenBinding

    //private bundle-passed data
    private var drugName = ""
    private var overviewText = ""
    private var imageUrl = ""
    private var contentModules: ArrayList<ContentModule> = ArrayList()

    //other private data
    private var drugImage: Bitmap? = null
    /**
     * Only the load listener sets this, after a non-null bitmap arrives; while it is false, each
     * setupImage call with a non-blank URL starts a new load.
     */
    private var imageIsLoaded = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PharmacyMoreInformationScreenBinding.inflate(inflater, container, false)

        // Fills the fields from the arguments; any key that is absent leaves the default declared
        // above in place.
        parseBundle()

        mainView = binding.root
        return mainView
    }

    private fun parseBundle() {
        arguments
            ?.let { bundle ->
                if (bundle.containsKey(bundleKeyDrugName)) {
                    drugName = bundle.getString(bundleKeyDrugName, "")
                }
                if (bundle.containsKey(bundleKeyImageUrl)) {
                    imageUrl = bundle.getString(bundleKeyImageUrl, "")
                }
                if (bundle.containsKey(bundleKeyOverviewText)) {
                    overviewText = bundle.getString(bundleKeyOverviewText, "")
                }
                if (bundle.containsKey(bundleKeyContentModules)) {
                    // Any value that is not a non-empty ArrayList made only of ContentModule
                    // entries becomes an empty list. For example, a list holding one String yields
                    // ArrayList(), and setupContentModules then hides the list.
                    contentModules = bundle
                        .getSerializable(bundleKeyContentModules)
                        .takeIf { it != null && it is ArrayList<*> && it.size > 0 && it.all { obj -> obj is ContentModule } }
                        .let { it as? ArrayList<ContentModule> ?: ArrayList() }
                }
            }
    }

    override fun setupView() {
        setCrashlyticsValues()

        binding.txtScreenTitle.text = drugName
        setupImage()
        setupContentModules()
    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
    }

    private fun setupImage() {
        // A blank URL, such as the empty default when the key is missing, hides the image without
        // starting any load.
        if (imageUrl.isNotBlank()) {
            if (!imageIsLoaded) {
                ImageLoaderUtility().loadImage(imageUrl, imageLoadingCompleteListener)
            } else {
                // Reuses the bitmap cached by the listener instead of downloading it a second
                // time.
                binding.image.setImageBitmap(drugImage)
            }
        } else {
            binding.image.hide()
        }
    }

    private fun setupContentModules() {
        // An empty module list hides the list view rather than attaching an adapter with no rows.
        if (contentModules.size > 0) {
            binding.lstContentModules.adapter = ContentModuleAdapter(
                modules = contentModules,
                appTab = appTab
            )
            binding.lstContentModules.show()
        } else {
            binding.lstContentModules.hide()
        }
    }



    /**
     * Receives the result of the load started in setupImage. A null bitmap or a cancel hides the
     * image. Only a non-null bitmap is cached, shown and marks the load as done.
     */
    private val imageLoadingCompleteListener = object : ImageLoaderUtility.OnLoadingCompleteListener {
        override fun onComplete(imageView: ImageView?, bmp: Bitmap?) {
            if (bmp != null) {
                drugImage = bmp
                binding.image.setImageBitmap(drugImage)
                binding.image.show()
                imageIsLoaded = true
            } else {
                binding.image.hide()
            }
        }

        override fun onCancel(imageView: ImageView?) {
            binding.image.hide()
        }
    }


    init {
        LOG_TAG = "PharmacyMoreInformationFragment"
        appTab = AppTab.Pharmacy
    }

    companion object {
        private val fragmentLogTag = "PharmacyMoreInformationFragment"

        private val bundleKeyDrugName = "drug_name"
        private val bundleKeyImageUrl = "image_url"
        private val bundleKeyOverviewText = "overview_text"
        private val bundleKeyContentModules = "content_modules"

        fun newInstance(
            drugName: String,
            imageUrl: String,
            overviewText: String,
            contentModules: ArrayList<ContentModule> = ArrayList()
        ): PharmacyMoreInformationFragment {
            val fragment = PharmacyMoreInformationFragment()
            val bundle = Bundle()

            bundle.putString(bundleKeyDrugName, drugName)
            bundle.putString(bundleKeyImageUrl, imageUrl)
            bundle.putString(bundleKeyOverviewText, overviewText)
            // An empty list is left out of the bundle, so parseBundle keeps its empty default.
            if (contentModules.size > 0) {
                bundle.putSerializable(bundleKeyContentModules, contentModules)
            }

            fragment.arguments = bundle
            return fragment
        }
    }
}
