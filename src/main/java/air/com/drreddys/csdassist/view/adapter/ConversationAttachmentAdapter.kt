/*
 * Lists conversation attachments in a RecyclerView, with one row for each AttachmentDetailModel in
 * the constructor's list. onCreateViewHolder inflates a data-bound row. onBindViewHolder fills in
 * the name, a kilobyte size from getFormattedSize and an icon chosen by file name, then sets a tap
 * that passes the attachment URL to another app through an ACTION_VIEW intent. The list is only
 * read by index here and is never changed.
 */
package air.com.drreddys.csdassist.view.adapter

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.LayoutConversationAttachmentBinding
import air.com.drreddys.csdassist.model.AttachmentDetailModel
import air.com.drreddys.csdassist.utils.Utils

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class ConversationAttachmentAdapter(val attachmentList: List<AttachmentDetailModel>) :
    RecyclerView.Adapter<ConversationAttachmentAdapter.ConversationAttachmentHolder>() {

    /**
     * Holds the binding so that onBindViewHolder can reach the row's views directly.
     */
    class ConversationAttachmentHolder(val binding: LayoutConversationAttachmentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationAttachmentHolder {
        /**
         * The inflated binding is typed as this layout's binding class, so the layout resource and
         * the binding type must stay paired.
         */
        val binding: LayoutConversationAttachmentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_conversation_attachment, parent, false)
        return ConversationAttachmentHolder(binding)
    }

    override fun getItemCount(): Int {
        return attachmentList.size
    }

    override fun onBindViewHolder(holder: ConversationAttachmentHolder, position: Int) {
        val model = attachmentList[position]
        holder.binding.tvAttachmentName.text = model.name
        holder.binding.tvAttachmentSize.text = getFormattedSize(model.size)
        // The PDF test is a case-sensitive suffix match and runs before the Utils tests. Every
        // branch sets an icon, so a recycled row never keeps the icon of the attachment it showed
        // before.
        if (model.name.endsWith(".pdf")) {
            holder.binding.imgAttachmentIcon.setImageResource(R.drawable.pdf)
        } else if (Utils.isExcelFile(model.name)) {
            holder.binding.imgAttachmentIcon.setImageResource(R.drawable.xls)
        } else if (Utils.isDocFile(model.name)) {
            holder.binding.imgAttachmentIcon.setImageResource(R.drawable.ic_doc)
        } else {
            holder.binding.imgAttachmentIcon.setImageResource(R.drawable.image)
        }
        holder.binding.root.setOnClickListener {
            if (Utils.isDocument(model.name)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.attachmentUrl))
                holder.itemView.context.startActivity(intent)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.attachmentUrl))
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // setDataAndType replaces the data given to the constructor with the same URI plus
                // the MIME type, which points the intent at image viewers.
                intent.setDataAndType(Uri.parse(model.attachmentUrl), "image/*")
                holder.itemView.context.startActivity(intent)
            }
        }
    }

    /**
     * Converts a byte count to kilobytes with two decimals in the default locale. For example,
     * 1536 becomes 1.5 and then "1.50 KB", and 0 becomes "0.00 KB".
     */
    private fun getFormattedSize(size: Int): String {
        val sizeInKB = size / 1024f
        return "${String.format("%.2f", sizeInKB)} KB"
    }
}
