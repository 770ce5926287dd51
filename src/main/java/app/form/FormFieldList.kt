/*
 * Collects choice, text and check-box fields in insertion order, each built by an add method, and
 * finds one by ref.
 */
package app.form

import java.io.Serializable

class FormFieldList : Serializable {
    private val fieldList: MutableList<FormField> = mutableListOf()

    /**
     * Returns the backing list itself typed as read-only, so later adds show through it.
     */
    val fields: List<FormField>
            get() = fieldList

    fun addChoice(selected: Int, values: List<String>, ref: String, name: String) {
        fieldList.add(ChoiceField(selected, values, ref, name))
    }

    fun addTextField(size: Float, x: Float, y: Float, distance: Float, suffix: String, ref: String, name: String) {
        fieldList.add(TextField(size, x, y, distance, suffix, ref, name))
    }

    fun addCheckBox(onValue: String, offValue: String, checked: Boolean, ref: String, name: String) {
        fieldList.add(CheckBoxField(onValue, offValue, checked, ref, name))
    }

    fun <T: FormField> findField(ref: String): T {
        // With duplicate refs the earliest added field wins; with no match !! throws
        // NullPointerException.
        val f = fieldList.firstOrNull { it.ref == ref }!!
        // The cast to T is unchecked, so a wrong T fails only where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return f as T
    }
}
