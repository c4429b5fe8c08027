/*
 * Shows a dialog for one word that fetches its translation with an OkGo GET request and switches
 * between three view states: a loading indicator, a content group with spelling and definition,
 * and an empty group. The request callback sets these states in order: onStart shows loading, then
 * onData or onError hides it and shows either content or the empty group. The search row passes
 * the word, with its book and chapter, to BibleSearchActivity and closes the dialog.
 */
package com.torvavel.holybiblelite.view.bible.dialog

import android.content.Context
import android.view.Gravity
import androidx.core.view.isVisible
import com.torvavel.holybiblelite.base.callback.JsonCallback2
import com.torvavel.holybiblelite.data.AppApiResponse
import com.torvavel.holybiblelite.data.Translate
import com.torvavel.holybiblelite.databinding.BibleTranslateDialogBinding
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.view.bible.activity.BibleSearchActivity
import com.torvavel.holybiblelite.view.dialog.BaseBindingDialog
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

/**
 * The word is shown, translated and searched, while the book name, book number and chapter number
 * are only passed on to the search screen.
 */
class WordTranslateDialog(
    context: Context,
    private val word: String,
    private val bookName: String,
    private val bookNumber: Int,
    private val chapterNumber: Int
) : BaseBindingDialog<BibleTranslateDialogBinding>(context) {

    override fun createBinding(): BibleTranslateDialogBinding {
        return BibleTranslateDialogBinding.inflate(layoutInflater)
    }

    override fun bindListeners() {
        super.bindListeners()
        binding.tvWord.text = word
        binding.llSearch.setOnClickListener {
            BibleSearchActivity.start(context, bookName, bookNumber, chapterNumber, word)
            dismiss()
        }
    }

    /**
     * The request is sent on attach, not at construction, so each time the window is attached a
     * new translation request goes out.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestTranslation()
    }

    private fun requestTranslation() {
        OkGo.get<AppApiResponse<Translate>>("https://api.scripture.example/TransWord")
            .apply {
                // The query sends the word to translate and a target language code of en.
                params("word", word)
                params("des_lang", "en")
            }
            .execute(object : JsonCallback2<AppApiResponse<Translate>>() {
                override fun onData(response: AppApiResponse<Translate>) {
                    super.onData(response)
                    // Only a successful response that carries data shows the content group. A
                    // success without data, a failed response and a transport error in onError all
                    // end in the same empty state.
                    if (response.isSuccess){
                        if (response.data != null){
                            binding.apply {
                                ivLoading.isVisible = false
                                contentGroup.isVisible = true
                                emptyGroup.isVisible = false
                                // spelling fills the symbol view and definition fills the result
                                // view. The null check above has already ruled out null data on
                                // this path.
                                tvSymbol.text = response.data!!.spelling
                                tvResult.text = response.data!!.definition
                            }
                        }else{
                            binding.apply {
                                ivLoading.isVisible = false
                                contentGroup.isVisible = false
                                emptyGroup.isVisible = true
                            }
                        }
                    }else{
                        binding.apply {
                            ivLoading.isVisible = false
                            contentGroup.isVisible = false
                            emptyGroup.isVisible = true
                        }
                        "翻译不好了:${response.message}"
                    }
                }

                override fun onStart(request: com.lzy.okgo.request.base.Request<AppApiResponse<Translate>, out com.lzy.okgo.request.base.Request<Any, com.lzy.okgo.request.base.Request<*, *>>>?) {
                    super.onStart(request)
                    // The content and empty groups are hidden here, so a second request never
                    // shows a stale result under the loading indicator.
                    binding.apply {
                        ivLoading.isVisible = true
                        contentGroup.isVisible = false
                        emptyGroup.isVisible = false
                    }
                }

                override fun onError(response: Response<AppApiResponse<Translate>>) {
                    super.onError(response)
                    binding.apply {
                        ivLoading.isVisible = false
                        contentGroup.isVisible = false
                        emptyGroup.isVisible = true
                    }
                    // Only a transport error shows a toast; a failed API response just shows the
                    // empty state.
                    ToastUtils.showToast("Please check your network")
                }
            })
    }

    /**
     * These overrides are read by BaseBindingDialog to place the window at centre gravity with a
     * width ratio of 1F.
     */
    override val gravity: Int get() {
        return Gravity.CENTER
    }

    override val widthRatio: Float get() {
        return 1F
    }
}
