/*
 * Runs a consent screen: a web view shows the policy text, two checkboxes take consent, their
 * underlined labels scroll the page to headings, and a language list can be expanded and
 * collapsed. onCreate builds the language adapter, which writes the picked language into the
 * activity-scoped view model's currentLanguageState. onViewCreated binds translated texts and
 * wires listeners. While the view is at least STARTED, it also runs several collectors that drive
 * the UI from view-model state. isLanguageExpanded and expandedHeight are shared by
 * toggleLanguageList and collapseLanguageList to animate the list's height and fade.
 */
package privacypolicy

import android.animation.ValueAnimator
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.category.underCategory.CategoryCheckedChangeListener
import app.languages.LanguageAdapter
import app.lock.ui.ActivityClickListener
import app.lock.ui.DetailClickListener
import app.ui2.ViewBindingFragment
import com.quarirel.mojemetrosk.R
import databinding.PrivacyPolicyFragmentBinding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ui.divider.DrawableDividerDecoration

class PrivacyPolicyFragment : ViewBindingFragment<PrivacyPolicyFragmentBinding>() {
    /**
     * Scoped to the host activity, so other fragments of that activity share the same consent and
     * language state.
     */
    val viewModel : PrivacyPolicyViewModel by activityViewModels()
    companion object {
        // Inserts elementId verbatim into getElementById, so callers must pass it already quoted
        // as a JavaScript string literal, for example "'first-heading'"; the result callback is
        // ignored and fragment is unused.
        fun scrollToElement(fragment: Fragment, webView: WebView, elementId: String) {
            val script = "javascript:document.getElementById($elementId).scrollIntoView()"
            webView.evaluateJavascript(script) { }
        }
    }

    /**
     * True while the language list is shown; both toggle paths flip it as soon as their animation
     * starts, not when it finishes.
     */
    var isLanguageExpanded = false
    /**
     * Target height in pixels for the expand animation; it stays 0 until assigned, and then the
     * list expands to height 0.
     */
    var expandedHeight = 0
    internal lateinit var adapter : LanguageAdapter

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PrivacyPolicyFragmentBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so onViewCreated reattaches the same adapter
        // whenever the view is recreated.
        adapter = LanguageAdapter(viewModel.currentLanguageState, lifecycleScope, translator) {
            lang ->
            viewModel.currentLanguageState.value = lang
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        translate("t_conditions", PrimaryTextBinder(this))
        translate("t_continue", SecondaryTextBinder(this))

        translate("t_terms_1", HeadingTextBinder(this))
        translate("t_terms_2", FooterTextBinder(this))


        translate("t_agree_with", LinkTextBinder(this))
        translate("t_agree_with_e", NoteTextBinder(this))


        // JavaScript must be enabled for scrollToElement's evaluateJavascript calls to take
        // effect.
        binding!!.privacyPolicyText.settings.javaScriptEnabled = true
        binding!!.privacyPolicyText.webViewClient = PrivacyPolicyWebViewClient(this)

        binding!!.languageRv.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding!!.languageRv.adapter = adapter

        // The divider is added only when the drawable resolves; index -1 appends it after any
        // existing decorations.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
            DrawableDividerDecoration(
                it,
                resources.getDimension(R.dimen.Margin_Standard).toInt()
            )
        }?.let {
            binding!!.languageRv.addItemDecoration(
                it,
                -1
            )
        }
        // Both boxes start unchecked each time the view is created; the listeners are attached
        // further down, so this reset sends nothing to the view model.
        binding!!.privacyPolicy1stCheckbox.isChecked = false
        binding!!.privacyPolicy2ndCheckbox.isChecked = false

        binding!!.privacyPolicy2ndCheckboxText.paintFlags =
            binding!!.privacyPolicy2ndCheckboxText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding!!.privacyPolicy1stCheckboxText.paintFlags =
            binding!!.privacyPolicy1stCheckboxText.paintFlags or Paint.UNDERLINE_TEXT_FLAG


        // Throttled taps on the label text scroll the policy page to the matching heading rather
        // than toggling the box.
        binding!!.privacyPolicy1stCheckboxText.setOnClickWithThrottle(lifecycleScope) {
            scrollToElement(this, binding!!.privacyPolicyText, "'first-heading'")
        }

        binding!!.privacyPolicy2ndCheckboxText.setOnClickWithThrottle(lifecycleScope) {
            scrollToElement(this, binding!!.privacyPolicyText, "'secondary-heading'")
        }



        // Forwards the box's current checked state to the view model, with true as the first
        // argument.
        binding!!.privacyPolicy1stCheckbox.setOnCheckedChangeListener { _, _ ->
            viewModel.setConsentChecked(
                true,
                binding!!.privacyPolicy1stCheckbox.isChecked
            )
        }


        binding!!.privacyPolicy2ndCheckbox.setOnCheckedChangeListener(
            CategoryCheckedChangeListener(this, 4)
        )

        binding!!.currentLanguage.setOnClickListener(ActivityClickListener(this, 6))
        binding!!.tint.setOnClickListener(DetailClickListener(this, 5))


        binding!!.privacyPolicyContinue.setOnClickWithThrottle(lifecycleScope) {
            ReloadAction(this@PrivacyPolicyFragment)()
        }


        // repeatOnLifecycle cancels these collectors on STOPPED and relaunches them on STARTED, so
        // they touch binding only while the view is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    ViewStateObserver(this@PrivacyPolicyFragment)(this)
                }

                launch {
                    // When accepted, loading is cleared and the continue button is shown as
                    // active; otherwise the button is set to GONE and takes no layout space.
                    viewModel.acceptedState.collect {
                        if (it) {
                            viewModel.setLoading(false)
                            binding!!.privacyPolicyContinue.visibility = View.VISIBLE
                            binding!!.privacyPolicyContinue.setActive(true)
                        } else {
                            binding!!.privacyPolicyContinue.visibility = View.GONE
                        }
                    }
                }

                launch {
                    LoadingStateObserver(this@PrivacyPolicyFragment)(this)
                }

                launch {
                    LanguageListObserver(this@PrivacyPolicyFragment)(this)

                }

                launch {
                    ProgressVisibilityObserver(this@PrivacyPolicyFragment)(this)
                }

                launch {
                    TitleObserver(this@PrivacyPolicyFragment)(this)
                }

            }
        }
    }




    /**
     * Animates the list height from its current value down to 0 over 200 ms while fading it in
     * proportion; AlphaResetListener then sets alpha back to 1 so the collapsed list is not left
     * transparent. The tint is hidden at once rather than after the animation.
     */
    fun collapseLanguageList() {
        val recyclerview = binding!!.languageRv
        val initialHeight = recyclerview.height

        val heightAnimator = ValueAnimator.ofInt(initialHeight, 0).apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener { animator ->
                val newHeight = animator.animatedValue as Int
                // The new height takes effect only after the requestLayout call below.
                recyclerview.layoutParams.height = newHeight
                // For initialHeight 400 and newHeight 100, alpha is 0.25.
                recyclerview.alpha =
                    if (initialHeight > 0) newHeight.toFloat() / initialHeight else 0f
                recyclerview.requestLayout()
            }
            addListener(AlphaResetListener(recyclerview))
        }

        heightAnimator.interpolator = DecelerateInterpolator()
        heightAnimator.duration = 200

        heightAnimator.start()
        binding!!.tint.visibility = View.GONE

        isLanguageExpanded = false
    }



    /**
     * When expanded, collapses the list and shows the down arrow; otherwise shows the tint, grows
     * the list from its current height to expandedHeight over 200 ms with a matching fade-in, and
     * shows the up arrow.
     */
    fun toggleLanguageList() {
        if (isLanguageExpanded) {
            collapseLanguageList()
            binding!!.currentLanguageIcon.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_down)
            )
        } else {
            binding!!.tint.visibility = View.VISIBLE
            val recyclerview = binding!!.languageRv

            val animator = ValueAnimator.ofInt(recyclerview.height, expandedHeight).apply {
                addUpdateListener { valueAnimator ->
                    val height = valueAnimator.animatedValue as Int
                    // newHeight is the distance still left to the target, not a height, so alpha
                    // rises to 1 as the animation reaches expandedHeight.
                    val newHeight = expandedHeight - height
                    recyclerview.layoutParams.height = height
                    // For expandedHeight 400 and height 100, newHeight is 300 and alpha is 0.25.
                    recyclerview.alpha = 1 - newHeight.toFloat() / expandedHeight.toFloat()
                    recyclerview.requestLayout()
                }
            }

            animator.interpolator = DecelerateInterpolator()
            animator.duration = 200
            animator.start()

            // Set right after start, so a second toggle during the 200 ms animation collapses from
            // whatever height the list has reached.
            isLanguageExpanded = true

            binding!!.currentLanguageIcon.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_up)
            )

        }
    }
}
