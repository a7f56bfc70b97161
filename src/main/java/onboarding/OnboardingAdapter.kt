/*
 * Shows the onboarding pages in a RecyclerView. Each page is only a layout resource id, which also
 * serves as its view type and is inflated directly.
 */
package onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.openchat.gpt3ai.R

/** The onboarding pages, one layout each, with the optional pages after the fixed ones. */
class OnboardingAdapter(private val fragment: Fragment) : RecyclerView.Adapter<OnboardingAdapter.PageHolder>() {

    var isRateItemVisible = false

    /**
     * Appending here changes nothing on screen until refreshItems runs.
     */
    val optionalItems = mutableListOf<Int>()

    var items: List<Int> = PAGES
        private set

    fun refreshItems() {
        // Rebuilds the list from the fixed pages every time, so calling it twice does not
        // duplicate the optional pages; e.g. one optional layout gives four items.
        items = PAGES + optionalItems
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(LayoutInflater.from(fragment.requireContext()).inflate(viewType, parent, false))

    /**
     * There is nothing to bind, because each page's content is fixed in its layout.
     */
    override fun onBindViewHolder(holder: PageHolder, position: Int) = Unit

    class PageHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        val PAGES = listOf(R.layout.layout_onboarding_chat, R.layout.layout_onboarding_prompts, R.layout.layout_onboarding_history)
    }
}
