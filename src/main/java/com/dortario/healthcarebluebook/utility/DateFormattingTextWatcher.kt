/*
 * Reformats an EditText into MM/DD/YYYY as the user types, filling missing digits with template
 * letters. When autoClean is set, it clamps a complete date into range. onTextChanged strips the
 * text to digits, works out the cursor position, rebuilds the text and writes it back.
 * currentString holds the last text written, so the nested callback caused by setText returns
 * early.
 */
package com.dortario.healthcarebluebook.utility

import android.widget.EditText
import java.util.Calendar

class DateFormattingTextWatcher(private var textView: EditText, private var autoClean: Boolean = false) : HcbbTextWatcher() {

    private var currentString: String = ""
    private val calendar = Calendar.getInstance()

    companion object {
        private const val dateFormatTemplate = "%s/%s/%s"
        private const val MMDDYYYY = "MMDDYYYY"
        private const val removeRegEx = "[^\\d]"
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null) {
            return
        }

        if (s.toString() == currentString) {
            return
        }

        // Keeps only digits, so the slashes and the leftover template letters are removed
        // before counting.
        var userInput: String = s.toString().replace(removeRegEx.toRegex(), "")
        val cleanC: String = currentString.replace(removeRegEx.toRegex(), "")

        val inputLength: Int = userInput.length
        var selectionStart = inputLength

        // account for the slashes that precede the cursor
        var slashPosition = 2
        // Adds one position for each slash before the cursor. For "123", the slash at 2 is
        // counted, giving 4 (after "12/3"). With eight digits, both slashes count, giving 10.
        while (slashPosition <= inputLength && slashPosition < 6) {
            selectionStart++
            slashPosition += 2
        }

        //Fix for pressing delete next to a forward slash
        if (userInput == cleanC && inputLength > 0) {
            selectionStart--
            userInput = userInput.substring(0, inputLength - 1)
        }

        if (userInput.length < 8) {
            // Pads with the rest of the template: "123" becomes "123DYYYY", which is shown as
            // "12/3D/YYYY".
            userInput += MMDDYYYY.substring(userInput.length)
        } else if (autoClean) {
            val month: Int = userInput.substring(0, 2).toInt()
            val day: Int = userInput.substring(2, 4).toInt()
            var year: Int = userInput.substring(4, 8).toInt()

            var adjMonth = month
            if (adjMonth > 12) adjMonth = 12

            if (adjMonth < 1) adjMonth = 1

            calendar.set(Calendar.MONTH, adjMonth - 1)

            if (year < 1900) {
                year = 1900
            } else if (year > 2100) {
                year = 2100
            }

            calendar.set(Calendar.YEAR, year)

            var adjDay: Int = day
            // The day is capped by the chosen month and year; for example, 02/31/2023 gives day
            // 28.
            if (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                adjDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            }

            // The year always has four digits after clamping, so the result is eight characters
            // long, ready for the substrings below.
            userInput = String.format("%02d%02d%02d", adjMonth, adjDay, year)
        }

        // an untouched template clears the field
        userInput = if (userInput != MMDDYYYY) String.format(
            dateFormatTemplate, userInput.substring(0, 2), userInput.substring(2, 4),
            userInput.substring(4, 8) ) else ""

        if (selectionStart < 0) {
            selectionStart = 0
        }

        // Stored before setText, so the re-entrant onTextChanged matches it at the early-return
        // check and does not reformat again.
        currentString = userInput
        // keep the cursor within the formatted text
        val userInputLength = if (selectionStart >= currentString.length) { currentString.length } else { selectionStart }
        textView.setText(currentString)
        textView.setSelection(userInputLength)
    }
}
