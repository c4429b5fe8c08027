/*
 * A bottom sheet with no dimming where the reader changes font size, line spacing, red-letter
 * display, footnotes, public notes and colour theme. Each FontSeekBar writes its chosen option
 * into BibleSettings in onStepChanged, while the listener is told only in onStepFinished. Each
 * bar's handler is attached before setCurrentStep moves it to the index saved in BibleSettings.
 * Picking a theme in the grid updates the settings, the adapter's highlight, the panel background
 * and the listener together.
 */
package com.torvavel.holybiblelite.view.bible.dialog

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.databinding.BibleSettingDialogBinding
import com.torvavel.holybiblelite.repository.BibleSettings
import com.torvavel.holybiblelite.utils.ScreenUtils
import com.torvavel.holybiblelite.view.bible.adapter.BibleSettingThemeAdapter
import com.torvavel.holybiblelite.view.dialog.BaseBindingDialog
import com.torvavel.holybiblelite.widget.AppRvSpaceDecorator
import com.torvavel.holybiblelite.widget.FontSeekBar

class BibleSettingDialog(context: Context) : BaseBindingDialog<BibleSettingDialogBinding>(context) {
    /**
     * Created in bindListeners; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBibleThemeAdapter: BibleSettingThemeAdapter
    override val windowAnimations: Int get() = R.style.Dialog_Alpha_Bottom_Anim
    override val dimAmount: Float get() = 0f
    override val gravity: Int get() = Gravity.BOTTOM
    override val widthRatio: Float get() = 1f

    /**
     * When null, settings are still saved but nothing is notified.
     */
    var listener: BibleSettingListener? = null

    override fun bindListeners() {
        super.bindListeners()
        binding.run {
            seekFont.setStepChange(object : FontSeekBar.StepChangeListener {
                // The step index selects an entry of BibleSettings.fontSizes, which is shown as
                // the bar's label and stored.
                override fun onStepChanged(index: Int) {
                    val options = BibleSettings.fontSizes
                    val fontSize = options[index]
                    binding.seekFont.setText(fontSize.toString())
                    BibleSettings.setFontSize(fontSize)
                }

                override fun onStepFinished(index: Int) {
                    // The value is looked up again by index from the options array rather than
                    // read back from the stored setting.
                    listener?.onFontSizeChanged(BibleSettings.fontSizes[index])
                }
            })
            seekFont.setCurrentStep(BibleSettings.fontSizeIndex)
            seekSpacing.setStepChange(object : FontSeekBar.StepChangeListener {
                override fun onStepChanged(index: Int) {
                    val options = BibleSettings.spacingOptions
                    // Spacing options are converted to Double before storing. Unlike the other
                    // bars, this one sets no label.
                    val spaceSize = options[index].toDouble()
                    BibleSettings.setSpacing(spaceSize)
                }

                override fun onStepFinished(index: Int) {
                    listener?.onSpacingChanged(BibleSettings.spacingOptions[index].toDouble())
                }
            })
            seekSpacing.setCurrentStep(BibleSettings.spacingIndex)
            seekRed.setStepChange(object : FontSeekBar.StepChangeListener {
                override fun onStepChanged(index: Int) {
                    val options = BibleSettings.redOptions
                    // The red, footnote and public-note option arrays hold booleans, shown on each
                    // bar as "ON" or "OFF".
                    val isRedView = options[index]
                    BibleSettings.setRed(isRedView)
                    seekRed.setText(if (isRedView) "ON" else "OFF")
                }

                override fun onStepFinished(index: Int) {
                    listener?.onRedChanged(BibleSettings.redOptions[index])
                }
            })
            seekRed.setCurrentStep(BibleSettings.redIndex)
            seekFootNote.setStepChange(object : FontSeekBar.StepChangeListener {
                override fun onStepChanged(index: Int) {
                    val options = BibleSettings.footNoteOptions
                    val hasFoot = options[index]
                    BibleSettings.setFootNote(hasFoot)
                    seekFootNote.setText(if (hasFoot) "ON" else "OFF")
                }

                override fun onStepFinished(index: Int) {
                    listener?.onFootNoteChanged(BibleSettings.footNoteOptions[index])
                }
            })
            seekFootNote.setCurrentStep(BibleSettings.footNoteIndex)
            seekPublicNote.setStepChange(object : FontSeekBar.StepChangeListener {
                override fun onStepChanged(index: Int) {
                    val options = BibleSettings.publicNoteOptions
                    val isPublic = options[index]
                    BibleSettings.setPublicNote(isPublic)
                    seekPublicNote.setText(if (isPublic) "ON" else "OFF")
                }

                override fun onStepFinished(index: Int) {
                    listener?.onPublicNoteChanged(BibleSettings.publicNoteOptions[index])
                }
            })
            seekPublicNote.setCurrentStep(BibleSettings.publicNoteIndex)

            mBibleThemeAdapter = BibleSettingThemeAdapter()
            // The span count equals the number of themes, so all themes sit in a single row.
            rvTheme.layoutManager = GridLayoutManager(context, BibleSettings.themes.size)
            rvTheme.adapter = mBibleThemeAdapter
            rvTheme.addItemDecoration(
                AppRvSpaceDecorator(
                    ScreenUtils.dp2px(context, 11.0f),
                    5
                )
            )
            mBibleThemeAdapter.setList(BibleSettings.themes)
            // A tap stores the theme, moves the selection highlight and repaints the panel at
            // once, so the change shows before the listener reacts.
            mBibleThemeAdapter.setOnItemClickListener { _, _, position ->
                val theme = mBibleThemeAdapter.getItem(position)
                BibleSettings.setTheme(theme)
                mBibleThemeAdapter.setMSelectIndex(position)
                binding.llContent.delegate.setBackgroundColor(theme.themeColor)
                listener?.onThemeSelected(theme)
            }

            // Paints the panel with the stored theme's colour so it matches before any selection
            // is made.
            llContent.delegate.setBackgroundColor(BibleSettings.getTheme().themeColor)
            tvClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun createBinding(): BibleSettingDialogBinding =
        BibleSettingDialogBinding.inflate(layoutInflater)

    /**
     * Each callback receives the final value from onStepFinished or the tapped theme. The values
     * are already saved in BibleSettings when it is called.
     */
    interface BibleSettingListener {
        fun onSpacingChanged(spacing: Double)
        fun onFontSizeChanged(fontSize: Int)
        fun onFootNoteChanged(footNote: Boolean)
        fun onPublicNoteChanged(publicNote: Boolean)
        fun onThemeSelected(theme: BibleSettings.ThemeType)
        fun onRedChanged(red: Boolean)
    }
}
