/*
 * Shows the files picked for a request form as a horizontal-style list of attachment rows followed
 * by a trailing "add" footer row. getItemCount and getItemViewType together decide where the
 * footer sits, and onCreateViewHolder and onBindViewHolder pair each type with its own holder.
 * Each data row shows a file-type icon or an image preview, a size label and a remove button.
 * Removal is reported through ItemClickListener, and the footer hands control back to
 * RequestFormFragment.checkForPermission; both the list change and the refresh happen outside this
 * adapter.
 */
package air.com.drreddys.csdassist.view.adapter

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.AttachmentModel
import air.com.drreddys.csdassist.utils.Utils
import air.com.drreddys.csdassist.view.fragment.RequestFormFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import java.io.File

class AddAttachmentAdapter(
    private val fragmentRequestForm: RequestFormFragment,
    private val dataList: ArrayList<AttachmentModel>,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row type codes; getItemViewType returns one of them and onCreateViewHolder picks the holder
     * class from it, so the casts in onBindViewHolder hold only while the two stay in step.
     */
    private val DATA_VIEW_TYPE = 1
    private val FOOTER_VIEW_TYPE = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DATA_VIEW_TYPE) AddAttachmentViewHolder.create(parent) else ListFooterViewHolder.create(parent)
    }

    // The "add" footer is shown only while fewer than 3 attachments are present
    override fun getItemCount(): Int {
        // Example: with 2 files the count is 3, so positions 0 and 1 are data and position 2 is
        // the footer; with 3 files the count is 3 and position 3, the footer slot, is never asked
        // for.
        return if (dataList.size >= 3) dataList.size else dataList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == DATA_VIEW_TYPE) {
            val attachmentModel = dataList[position]
            val addAttachmentViewHolder = holder as AddAttachmentViewHolder
            addAttachmentViewHolder.bind(attachmentModel, itemClickListener)
        } else {
            val listFooterViewHolder = holder as ListFooterViewHolder
            listFooterViewHolder.bind(fragmentRequestForm)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is always the slot just past the last file, so this only yields
        // FOOTER_VIEW_TYPE when getItemCount added that extra slot.
        return if (position == dataList.size) FOOTER_VIEW_TYPE else DATA_VIEW_TYPE
    }

    class AddAttachmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(attachmentModel: AttachmentModel, itemClickListener: ItemClickListener) {
            // Checks run in order and the first match wins: ".pdf" anywhere in the name, ignoring
            // case, then the Utils excel and doc checks. Anything else is loaded by Picasso from
            // the local path as an image preview.
            if (attachmentModel.fileName.contains(".pdf", ignoreCase = true))
                itemView.findViewById<ImageView>(R.id.iv_attachment_add).setImageResource(R.drawable.ic_attachment_pdf)
            else if (Utils.isExcelFile(attachmentModel.fileName))
                itemView.findViewById<ImageView>(R.id.iv_attachment_add).setImageResource(R.drawable.ic_attachment_excel)
            else if (Utils.isDocFile(attachmentModel.fileName))
                itemView.findViewById<ImageView>(R.id.iv_attachment_add).setImageResource(R.drawable.ic_doc)
            else
                Picasso.get().load(File(attachmentModel.filePath)).into(itemView.findViewById<ImageView>(R.id.iv_attachment_add))

            itemView.findViewById<ImageView>(R.id.iv_attachment_remove).setOnClickListener {
                // The position is read when the button is tapped, not when the row was bound, so
                // it matches the row's current place in the list.
                itemClickListener.onItemClick(adapterPosition)
            }

            itemView.findViewById<TextView>(R.id.tv_size).apply {
                text = getFileSizeLabel(File(attachmentModel.filePath))
            }
        }

        private fun getFileSizeLabel(file: File): String {
            // Size comes from the file on disk at bind time; a missing file gives length 0 and
            // shows "0.00 KB".
            val fileSizeInKB = file.length().toDouble() / 1024

            // Example: 1,572,864 bytes is 1536 KB, which is at least 1024, so the label is "1.50
            // MB"; 512 bytes gives "0.50 KB". String.format uses the default locale, so the
            // decimal separator can vary.
            return if (fileSizeInKB >= 1024) {
                "${String.format("%.2f", fileSizeInKB / 1024)} " + "MB"
            } else {
                "${String.format("%.2f", fileSizeInKB)} " + "KB"
            }
        }

        companion object {
            fun create(parent: ViewGroup): AddAttachmentViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val view = layoutInflater.inflate(R.layout.layout_item_add_attachment, parent, false)
                return AddAttachmentViewHolder(view)
            }
        }
    }

    class ListFooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(fragmentRequestForm: RequestFormFragment) {
            itemView.findViewById<ConstraintLayout>(R.id.card_attachment_footer).setOnClickListener {
                // The footer only starts the add flow in the fragment; any new file reaches this
                // adapter through dataList.
                fragmentRequestForm.checkForPermission()
            }
        }

        companion object {
            fun create(parent: ViewGroup): ListFooterViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.layout_item_add_attachment_footer, parent, false)
                return ListFooterViewHolder(view)
            }
        }
    }
}
