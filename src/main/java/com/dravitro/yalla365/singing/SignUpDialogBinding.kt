/*
 * Holds the views of the sign-up dialog layout and checks its three inputs, showing messages on
 * their TextInputLayouts. inflate looks up each view by id once and passes them to the private
 * constructor, so instances only come from it. validateSignUpInputs takes text the caller has read
 * from the inputs, clears old errors, then checks email, password and confirmation separately.
 * Several fields can show an error at once, but each field shows only the first rule it fails.
 */
package com.dravitro.yalla365.singing

import android.util.Patterns
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dravitro.yalla365.R

class SignUpDialogBinding private constructor(
    private val rootView: LinearLayout,
    val emailLayout: TextInputLayout,
    val passwordLayout: TextInputLayout,
    val confirmPasswordLayout: TextInputLayout,
    val emailInput: TextInputEditText,
    val passwordInput: TextInputEditText,
    val confirmPasswordInput: TextInputEditText,
    val signUpButton: Button,
    val cancelButton: Button
) {

    val root: LinearLayout
        get() = rootView

    /**
     * Run at the start of each validation so messages from an earlier attempt do not stay on
     * fields that now pass.
     */
    fun clearErrors() {
        emailLayout.error = null
        passwordLayout.error = null
        confirmPasswordLayout.error = null
    }

    fun validateSignUpInputs(
        email: String,
        password: String,
        confirmPassword: String
    ): Boolean {
        clearErrors()
        // There is no early return, so every field is checked and all failing fields get their
        // message together.
        var isValid = true

        // The email is checked exactly as passed, so surrounding spaces make the pattern fail
        // unless the caller trims them.
        if (email.isEmpty()) {
            emailLayout.error = "البريد الإلكتروني مطلوب"
            isValid = false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailLayout.error = "البريد الإلكتروني غير صالح"
            isValid = false
        }

        // Rules are tried in order and only the first failure is shown. "abc" gets the length
        // message, and "Abcdef" passes length and both letter checks but fails the digit check.
        if (password.isEmpty()) {
            passwordLayout.error = "كلمة المرور مطلوبة"
            isValid = false
        } else if (password.length < 6) {
            passwordLayout.error = "كلمة المرور يجب أن تكون 6 أحرف على الأقل"
            isValid = false
        } else if (!password.matches(Regex(".*[A-Z].*"))) {
            passwordLayout.error = "يجب أن تحتوي كلمة المرور على حرف كبير واحد على الأقل"
            isValid = false
        } else if (!password.matches(Regex(".*[a-z].*"))) {
            passwordLayout.error = "يجب أن تحتوي كلمة المرور على حرف صغير واحد على الأقل"
            isValid = false
        } else if (!password.matches(Regex(".*\\d.*"))) {
            passwordLayout.error = "يجب أن تحتوي كلمة المرور على رقم واحد على الأقل"
            isValid = false
        }

        // The confirmation is compared with the raw password even when the password fails its own
        // rules, so a matching weak pair shows an error only on the password field.
        if (confirmPassword.isEmpty()) {
            confirmPasswordLayout.error = "تأكيد كلمة المرور مطلوب"
            isValid = false
        } else if (password != confirmPassword) {
            confirmPasswordLayout.error = "كلمة المرور غير متطابقة"
            isValid = false
        }

        return isValid
    }

    companion object {
        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater): SignUpDialogBinding {
            // The layout is inflated without a parent, and the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            val rootView = layoutInflater.inflate(R.layout.sign_up_dialog, null) as LinearLayout
            // Each lookup is assigned to a non-null type, so a missing id throws at this point
            // instead of later.
            val emailLayout: TextInputLayout = rootView.findViewById(R.id.emailLayout)
            val passwordLayout: TextInputLayout = rootView.findViewById(R.id.passwordLayout)
            val confirmPasswordLayout: TextInputLayout = rootView.findViewById(R.id.confirmPasswordLayout)
            val emailInput: TextInputEditText = rootView.findViewById(R.id.emailInput)
            val passwordInput: TextInputEditText = rootView.findViewById(R.id.passwordInput)
            val confirmPasswordInput: TextInputEditText = rootView.findViewById(R.id.confirmPasswordInput)
            val signUpButton: Button = rootView.findViewById(R.id.signUpButton)
            val cancelButton: Button = rootView.findViewById(R.id.cancelButton)

            return SignUpDialogBinding(
                rootView,
                emailLayout,
                passwordLayout,
                confirmPasswordLayout,
                emailInput,
                passwordInput,
                confirmPasswordInput,
                signUpButton,
                cancelButton
            )
        }
    }
}
