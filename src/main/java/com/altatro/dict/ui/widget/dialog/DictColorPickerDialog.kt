/*
 * Shows a bottom-sheet dialog for choosing an opaque color in one of two ways: on an HSV spectrum
 * with a brightness bar, or with red, green and blue sliders, number fields and a hex field.
 * onCreate inflates the layout, sizes the sheet and builds the inner controller. The controller
 * holds the single selectedColor that every control reads and writes. Each edit goes through
 * updateControls, which repaints all controls from that color while a flag makes their own
 * listeners ignore the echo. The callback runs at most once, from dismiss, and only if the color
 * differs from the opaque form of the starting color.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.altatro.R
import com.altatro.utils.EuUtil
import com.google.android.material.tabs.TabLayout
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar
import codec.StringDecoder
import app.core.EnvironmentUtil

/**
 * onColorConfirmed receives an opaque color and is called from dismiss at most once per dialog.
 */
open class DictColorPickerDialog(
    private val mContext: Activity,
    private val title: CharSequence,
    private val initialColor: Int,
    private val themeId: Int = 0,
    private val onColorConfirmed: (Int) -> Unit
) : DictBaseBottomDialog(mContext, themeId) {

    /**
     * Stays null until onCreate runs, so a dismiss before that reports nothing.
     */
    private var colorPickerController: ColorPickerController? = null
    /**
     * Set before the callback runs, so a second dismiss, even one made from inside the callback,
     * does not report again.
     */
    private var colorConfirmed = false
    /**
     * Assigned in onCreate; updateDialogHeight and showBottomCloseBtn read it, and a lateinit read
     * before then throws.
     */
    protected lateinit var rootView: View

    /**
     * Screen height changes with rotation, so the sheet is expanded again and its height
     * recomputed.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        updateDialogHeight()
    }

    override fun dismiss() {
        val controller = colorPickerController
        if (!colorConfirmed && controller != null) {
            colorConfirmed = true
            val currentColor = controller.selectedColor
            // Opening the dialog is not a change. Only apply a changed color
            // when the sheet closes.
            if (currentColor != initialColor.opaqueColor()) {
                onColorConfirmed(currentColor)
            }
        }
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = layoutInflater.inflate(R.layout.dialog_color_picker, null)
        setContentView(rootView)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        updateDialogHeight()

        rootView.findViewById<TextView>(R.id.color_picker_title).text = title
        // Built after the content view is set, because its fields look up their views in rootView.
        colorPickerController = ColorPickerController(rootView, initialColor)

        rootView.findViewById<View>(R.id.close_btn).setOnClickListener { dismiss() }
    }

    private fun updateDialogHeight() {
        // Use 70% of screen height normally, 80% in VariantC mode
        val heightRatio = if (EnvironmentUtil.isVariantC(context)) 0.8f else 0.7f
        // Example: a 2000 px screen at 0.7 gives 1400 px, used both as the view height and as the
        // peek height, so the sheet opens at that size.
        val peekHeight = (EuUtil.getScreenHeight(mContext) * heightRatio).toInt()
        val layoutParams = rootView.layoutParams
        layoutParams.height = peekHeight
        rootView.layoutParams = layoutParams
        behavior.peekHeight = peekHeight
    }

    /**
     * Hides the header close button and shows the bottom one instead; call only after onCreate.
     */
    fun showBottomCloseBtn() {
        rootView.findViewById<View>(R.id.close_btn).visibility = View.GONE
        val closeBtn = rootView.findViewById<View>(R.id.bottom_close_btn)
        closeBtn.visibility = View.VISIBLE
        closeBtn.setOnClickListener { dismiss() }
    }

    private inner class ColorPickerController(
        private val rootView: View,
        initialColor: Int
    ) {
        private val spectrumContainer = rootView.findViewById<LinearLayout>(R.id.spectrum_container)
        private val sliderContainer = rootView.findViewById<LinearLayout>(R.id.slider_container)
        private val colorPickerSpectrum = rootView.findViewById<ColorPickerView>(R.id.color_picker_spectrum)
        private val brightnessSlider = rootView.findViewById<BrightnessSlideBar>(R.id.brightness_slider)
        private val pickerTabs = rootView.findViewById<TabLayout>(R.id.picker_tabs)
        private val pickerPreview = rootView.findViewById<View>(R.id.picker_preview)
        private val hexInput = rootView.findViewById<EditText>(R.id.hex_input)
        /**
         * Indices 0, 1 and 2 mean red, green and blue, as in channelValue and withChannelValue;
         * valueInputs uses the same order.
         */
        private val seekBars = listOf(
            rootView.findViewById<SeekBar>(R.id.red_seek_bar),
            rootView.findViewById<SeekBar>(R.id.green_seek_bar),
            rootView.findViewById<SeekBar>(R.id.blue_seek_bar)
        )
        private val valueInputs = listOf(
            rootView.findViewById<EditText>(R.id.red_input),
            rootView.findViewById<EditText>(R.id.green_input),
            rootView.findViewById<EditText>(R.id.blue_input)
        )
        /**
         * Largest channel value, also used as each seek bar's max.
         */
        private val maxValue = 0xFF
        /**
         * Half the 24 dp thumb plus its 2 dp stroke. At density 2 this is 48 / 2 + 4 = 28 px, so a
         * thumb at 0 or 255 stays inside the bar.
         */
        private val sliderHorizontalPadding = dp(24) / 2 + dp(2)

        /**
         * True while updateControls writes to views; every listener checks it, so the values it
         * writes are not fed back as new edits.
         */
        private var syncingControls = false

        /**
         * Always opaque, since updateControls passes every new value through opaqueColor.
         */
        var selectedColor = initialColor.opaqueColor()
            private set

        /**
         * Listeners are attached first. updateControls then fills the RGB and hex controls without
         * touching the spectrum, and setInitialColor positions the spectrum last.
         */
        init {
            setupTabs()
            setupSpectrum()
            setupRgbControls()
            setupHexInput()
            updateControls(selectedColor, updateSpectrum = false)
            colorPickerSpectrum.setInitialColor(selectedColor)
        }

        private fun setupTabs() {
            pickerTabs.apply {
                addTab(newTab().setText(R.string.color_picker_spectrum_tab))
                addTab(newTab().setText(R.string.color_picker_rgb_tab))
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Position 1 is the second tab added, the RGB one; a null tab counts as
                        // the spectrum.
                        val showRgb = tab?.position == 1
                        spectrumContainer.visibility = if (showRgb) View.GONE else View.VISIBLE
                        sliderContainer.visibility = if (showRgb) View.VISIBLE else View.GONE
                        // The view being shown is refreshed from selectedColor, because the hidden
                        // one may have changed it.
                        if (!showRgb) {
                            updateSpectrum(selectedColor)
                        } else {
                            updateControls(selectedColor, updateSpectrum = false)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                })
            }
        }

        private fun setupSpectrum() {
            colorPickerSpectrum.attachBrightnessSlider(brightnessSlider)
            // During a gesture, asks ancestors not to intercept the touch and releases them on up
            // or cancel, so dragging on the spectrum does not move the sheet. Returning false lets
            // the view still handle the touch itself.
            val stopParentScrollListener = View.OnTouchListener { view, event ->
                view.parent?.requestDisallowInterceptTouchEvent(
                    event.actionMasked != MotionEvent.ACTION_UP &&
                        event.actionMasked != MotionEvent.ACTION_CANCEL
                )
                false
            }
            colorPickerSpectrum.setOnTouchListener(stopParentScrollListener)
            brightnessSlider.setOnTouchListener(stopParentScrollListener)
            // Spectrum picks update the other controls but are not pushed back to the spectrum;
            // callbacks that arrive during a sync are dropped.
            colorPickerSpectrum.setColorListener(ColorEnvelopeListener { color, _ ->
                if (!syncingControls) updateControls(color.color, updateSpectrum = false)
            })
        }

        private fun setupRgbControls() {
            seekBars.forEachIndexed { channel, seekBar ->
                seekBar.max = maxValue
                seekBar.splitTrack = false
                seekBar.setPadding(sliderHorizontalPadding, 0, sliderHorizontalPadding, 0)
                // Tints are cleared so the gradient and thumb drawables set in updateControls show
                // their own colors.
                seekBar.progressTintList = null
                seekBar.progressBackgroundTintList = null
                seekBar.thumbTintList = null
                seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        if (!syncingControls) {
                            // Example: moving the green bar to 200 on 0xFF102030 gives 0xFF10C830,
                            // which then also moves the spectrum.
                            updateControls(
                                selectedColor.withChannelValue(channel, progress),
                                updateSpectrum = true
                            )
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

                    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
                })
            }

            valueInputs.forEachIndexed { channel, input ->
                input.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        if (syncingControls) return
                        // Empty or non-numeric text gives null.
                        val value = s?.toString()?.toIntOrNull()
                        // Typing 300 clamps the channel to 255, and updateControls rewrites the
                        // field to "255".
                        if (value != null && value > maxValue) {
                            updateControls(
                                selectedColor.withChannelValue(channel, maxValue),
                                updateSpectrum = true
                            )
                            return
                        }
                        // Null or negative input is left as typed until the field loses focus.
                        if (value == null || value !in 0..maxValue) return
                        updateControls(
                            selectedColor.withChannelValue(channel, value),
                            updateSpectrum = true
                        )
                    }
                })
                input.setOnFocusChangeListener { _, hasFocus ->
                    val value = input.text.toString().toIntOrNull()
                    // On blur, empty or out-of-range text is replaced by the channel's current
                    // value.
                    if (!hasFocus && (value == null || value !in 0..maxValue)) {
                        setTextIfChanged(
                            input,
                            selectedColor.channelValue(channel).toString()
                        )
                    }
                }
            }
        }

        private fun setupHexInput() {
            hexInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    if (syncingControls) return
                    // parseHexColor gives null for text that does not match, so partial input
                    // leaves the color unchanged while the user types.
                    parseHexColor(s?.toString())?.let { color ->
                        updateControls(color, updateSpectrum = true)
                    }
                }
            })
            hexInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // On blur the field is rewritten from selectedColor, which drops any
                    // unfinished text.
                    setTextIfChanged(hexInput, EuUtil.colorToHex(selectedColor))
                }
            }
        }

        /**
         * The only writer of selectedColor. updateSpectrum is false when the change came from the
         * spectrum itself or needs no spectrum move, and true for slider, number and hex edits.
         */
        fun updateControls(color: Int, updateSpectrum: Boolean) {
            selectedColor = color.opaqueColor()
            syncingControls = true
            try {
                pickerPreview.background = colorPreviewDrawable(selectedColor)
                seekBars.forEachIndexed { channel, bar ->
                    val value = selectedColor.channelValue(channel)
                    // Track and thumb are rebuilt on each call, because each track's gradient
                    // depends on the other two channels.
                    bar.progressDrawable = channelGradientDrawable(channel, selectedColor)
                    bar.thumb = sliderThumbDrawable(selectedColor)
                    // Cleared again after the thumb is replaced, so its fill shows untinted.
                    bar.thumbTintList = null
                    bar.progress = value
                    setTextIfChanged(valueInputs[channel], value.toString())
                }
                setTextIfChanged(hexInput, EuUtil.colorToHex(selectedColor))

                if (updateSpectrum) updateSpectrum(selectedColor)
            } finally {
                syncingControls = false
            }
        }

        /**
         * If selectByHsvColor throws IllegalAccessException, the trace is printed and the spectrum
         * keeps its old position.
         */
        fun updateSpectrum(color: Int) {
            try {
                colorPickerSpectrum.selectByHsvColor(color)
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }

        /**
         * The gradient runs from 0 to 255 in one channel and holds the other two fixed. For red on
         * (10, 20, 30) it goes from rgb(0, 20, 30) to rgb(255, 20, 30).
         */
        private fun channelGradientDrawable(channel: Int, color: Int): LayerDrawable {
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            val colors = when (channel) {
                0 -> intArrayOf(Color.rgb(0, green, blue), Color.rgb(maxValue, green, blue))
                1 -> intArrayOf(Color.rgb(red, 0, blue), Color.rgb(red, maxValue, blue))
                else -> intArrayOf(Color.rgb(red, green, 0), Color.rgb(red, green, maxValue))
            }
            val gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                .apply { cornerRadius = dp(14).toFloat() }
            // Negative insets stretch the gradient under the seek bar's side padding to the full
            // width. A height of 28 dp with a 14 dp radius gives round ends, and the layer is
            // centered vertically.
            return LayerDrawable(arrayOf(gradient)).apply {
                setLayerInset(
                    0,
                    -sliderHorizontalPadding,
                    0,
                    -sliderHorizontalPadding,
                    0
                )
                setLayerHeight(0, dp(28))
                setLayerGravity(0, Gravity.CENTER_VERTICAL)
            }
        }

        private fun colorPreviewDrawable(color: Int): GradientDrawable =
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = dp(6).toFloat()
                setColor(color)
            }

        private fun sliderThumbDrawable(color: Int): GradientDrawable =
            GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
                // Weighted luma picks the ring color. White scores 255 and gets a dark ring at
                // alpha 102, while pure red scores about 76 and gets a light ring at alpha 179.
                val luminance = Color.red(color) * 0.299 +
                    Color.green(color) * 0.587 +
                    Color.blue(color) * 0.114
                val stroke = if (luminance >= 180) {
                    Color.argb(102, 0, 0, 0)
                } else {
                    Color.argb(179, maxValue, maxValue, maxValue)
                }
                setStroke(dp(2), stroke)
                setSize(dp(24), dp(24))
            }

        /**
         * Adding 0.5 rounds to the nearest pixel: at density 2.75, dp(24) is 66.5, which becomes
         * 66.
         */
        private fun dp(value: Int): Int =
            (value * rootView.resources.displayMetrics.density + 0.5f).toInt()

        /**
         * Equal text is skipped, so watchers do not fire and the cursor does not jump; if the
         * field has focus, the cursor moves to the end.
         */
        private fun setTextIfChanged(input: EditText, text: String) {
            if (input.text.toString() != text) {
                input.setText(text)
                if (input.hasFocus()) input.setSelection(input.text.length)
            }
        }
    }

    /**
     * Trims the text, strips the prefix, and requires a match with the pattern; both come from
     * StringDecoder.decode. Only matching text reaches Color.parseColor with a leading '#'. Null
     * input or a failed match returns null.
     */
    private fun parseHexColor(value: String?): Int? {
        val hex = value?.trim()?.removePrefix(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: return null
        if (!hex.matches(Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))) return null
        return Color.parseColor("#$hex")
    }

    /**
     * Sets alpha to 0xFF and keeps RGB, e.g. 0x00336699 becomes 0xFF336699.
     */
    private fun Int.opaqueColor(): Int = this or 0xFF000000.toInt()

    /**
     * Channel 0 is red, 1 is green, and any other index is blue.
     */
    private fun Int.channelValue(channel: Int): Int = when (channel) {
        0 -> Color.red(this)
        1 -> Color.green(this)
        else -> Color.blue(this)
    }

    /**
     * Color.rgb always gives alpha 255. Example: channel 2 set to 0 on 0xFF112233 gives
     * 0xFF112200.
     */
    private fun Int.withChannelValue(channel: Int, value: Int): Int = when (channel) {
        0 -> Color.rgb(value, Color.green(this), Color.blue(this))
        1 -> Color.rgb(Color.red(this), value, Color.blue(this))
        else -> Color.rgb(Color.red(this), Color.green(this), value)
    }
}
