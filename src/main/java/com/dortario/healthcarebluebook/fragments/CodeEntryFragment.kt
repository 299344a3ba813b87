package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.CodeEntryScreenBinding
import com.dortario.healthcarebluebook.extensions.fromHtml
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.manager.LoginManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.MobileAppSettings
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.HcbbViewUtility
import com.dortario.healthcarebluebook.utility.MobileAppSettingUtility

class CodeEntryFragment : HcbbFragment(), TextView.OnEditorActionListener {
    private lateinit var binding: CodeEntryScreenBinding

    companion object {
        private const val fragmentLogTag = "CodeEntryFragment"

        /**
         * Creates a new CodeEntryFragment instance
         * @return CodeEntryFragment
         */
        fun newInstance(): CodeEntryFragment {
            return CodeEntryFragment()
        }
    }

    init {
        LOG_TAG = fragmentLogTag
        appTab = AppTab.None
    }

    //region override methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CodeEntryScreenBinding.inflate(inflater, container, false)
        mainView = binding.root

        return mainView!!
    }

    override fun setupView() {
        setCrashlyticsValues()
        HcbbViewUtility.setUpHelpLink(binding.needHelpLink.txtHelpLink)

        binding.txtMobileAccessCode.setOnEditorActionListener(this)
        binding.txtMobileAccessCode.setOnFocusScrolling(
            binding.codeEntryScrollView,
            binding.txtLabel
        )

        binding.btnLogin.setOnClickListener {
            submitCode()
        }

        binding.btnCancel.setOnClickListener {
            parentActivity?.onBackPressed()
        }

        val html = getString(R.string.where_find_mobile_access_code)
        binding.txtWhereFindMobileAccessCode.text = html.fromHtml()
    }
    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
    }

    /**
     * Listens for the enter key being pressed
     *      When this occurs, the code is submitted
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var actionIsDone = false

        // Gets the pressed enter key
        if (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            actionIsDone = true
        }

        // Checks that the view is set and the "go" action or the enter key was used
        if (v != null && (actionId == EditorInfo.IME_ACTION_GO || actionIsDone)) {

            // Submits the code when the action came from the access code field
            when {
                v == binding.txtMobileAccessCode -> {
                    submitCode()
                }
            }

            // The action is consumed for any non-null view, even though only the access code field
            // submits.
            return true
        }

        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The incorrect-submission count is reset when this screen is destroyed, so it covers only
        // this screen's lifetime.
        MobileAppSettingUtility.resetIncorrectAccessCodeSubmissions()
    }

    //endregion override methods

    //region private methods

    /**
     * When the code is submitted, this handles validating the entered code
     */
    private fun submitCode() {
        val enteredCode = binding.txtMobileAccessCode.text.toString()

        // An empty field, or one holding only characters removed by trimming, shows this alert.
        if (enteredCode.trim { it <= ' ' }.isEmpty()) {
            MainActivity.instance?.showAlert(R.string.login_error_title, message = "Please enter a mobile code.")
        }else {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG,"enteredCode: $enteredCode")

            CrashlyticsUtility.catchAll = "code entry screen enteredCode: $enteredCode"
            closeKeyboard(binding.btnLogin)

            setAccessCode( enteredCode )
        }
    }

    /**
     * Logs in with the entered code when it differs from the stored access code
     */
    private fun setAccessCode(newAccessCode: String) {
        // The comparison ignores case, so entering the stored code again in any casing does
        // nothing and shows no message.
        if (!newAccessCode.equals(PreferencesManager.accessCode, true)) {
            val loginManager = MobileAppSettingUtility(this)
            // Trimming drops every leading and trailing character at or below a space, control
            // characters included; text made only of whitespace is sent as an empty code.
            val cleanedAccessCode =
                if( binding.txtMobileAccessCode.text.toString().isNotNullOrWhiteSpace() )
                    binding.txtMobileAccessCode.text.toString().trim { it <= ' ' }
                else
                    ""
            loginManager.logIn(cleanedAccessCode)
        }
    }
    //endregion private methods

    //region MobileApp Methods

    override fun processMobileAppSettings(settings: MobileAppSettings) {
        super.processMobileAppSettings(settings)
        val accessCode = settings.accessCode

        // The zip code is stored only when it is valid and both zip and display text are
        // non-blank; otherwise the saved values stay as they were.
        val hasZipCode = (settings.zipCode.isValid &&
                settings.zipCode.zip.isNotNullOrWhiteSpace() &&
                settings.zipCode.cityStateDisplay.isNotNullOrWhiteSpace())

        if( hasZipCode ) {
            PreferencesManager.zipCode = settings.zipCode.zip
            PreferencesManager.cityStateZipCodeDisplay = settings.zipCode.cityStateDisplay
        }

        // Settings with a blank access code fall back to requesting the login form with the
        // trimmed field text, marked as coming from code entry; otherwise the settings are applied through
        // MobileAppSettingUtility.
        if( !accessCode.isNotNullOrWhiteSpace() ) {
            LoginManager().getLoginForm(binding.txtMobileAccessCode.text.toString().trim { it <= ' ' }, fromCodeEntryFragment = true)
        } else {
            val util = MobileAppSettingUtility(this)
            util.setMobileAppSettings(settings, true)
        }
    }

    //endregion MobileApp Methods
}
