/*
 * Feeds a banner slider: each row loads the banner image from its model's image_url. A tap reports
 * the row's position to the caller's OnClickListener, which decides what to do with it.
 */
package air.com.drreddys.csdassist.view.adapter

import air.com.drreddys.csdassist.databinding.RowBannerSliderBinding
import air.com.drreddys.csdassist.model.BannerModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BannerAdapter(
    var list: List<BannerModel>,
    var listener: OnClickListener
) : RecyclerView.Adapter<BannerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerAdapter.ViewHolder {
        return ViewHolder(
            RowBannerSliderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BannerAdapter.ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Declared inner so bind can read the adapter's list and listener directly.
     */
    inner class ViewHolder(val binding: RowBannerSliderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val model = list[position]

            binding.sdvBanner.setImageURI(model.image_url)
            binding.sdvBanner.setOnClickListener {
                // Sends the position captured at bind time, an index into list; it does not
                // re-read the adapter position at tap time.
                listener.onClick(position)
            }
        }
    }

    /**
     * Callback for banner taps; the int it receives is the index of the tapped banner in list.
     */
    interface OnClickListener {
        fun onClick(position: Int)
    }
}
