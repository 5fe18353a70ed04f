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

class AttachmentAdapter(private val dataList: List<AttachmentDetailModel>) :
    RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val binding: LayoutConversationAttachmentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_conversation_attachment,
            parent,
            false
        )
        return AttachmentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {


        // Same order as elsewhere: a ".pdf" substring, ignoring case, wins over the Utils excel
        // and doc checks, and every other name gets the generic image icon.
        if (dataList[position].name.contains(".pdf", ignoreCase = true)) {
            holder._binding.imgAttachmentIcon.setImageResource(R.drawable.pdf)
        } else if (Utils.isExcelFile(dataList[position].name)) {
            holder._binding.imgAttachmentIcon.setImageResource(R.drawable.xls)
        } else if (Utils.isDocFile(dataList[position].name)) {
            holder._binding.imgAttachmentIcon.setImageResource(R.drawable.ic_doc)
        } else {
            holder._binding.imgAttachmentIcon.setImageResource(R.drawable.image)
        }
        holder._binding.tvAttachmentName.text = dataList[position].name
        holder._binding.tvAttachmentSize.text = getFormattedSize(dataList[position].size)
        holder._binding.cardview.setOnClickListener {


            var intent : Intent
            // Files Utils marks as documents get a bare VIEW intent, so the handler is chosen from
            // the URI alone. All others get an explicit image MIME type, and setDataAndType sets
            // the same URL again together with that type.
            if(Utils.isDocument(dataList[position].name)){
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(dataList[position].attachmentUrl))
               holder.itemView.context.startActivity(intent)
            }else{
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(dataList[position].attachmentUrl))
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.setDataAndType(Uri.parse(dataList[position].attachmentUrl), "image/*")
                holder.itemView.context.startActivity(intent)
            }


        }
    }

    private fun getFormattedSize(size: Int): String {
        // Size is always shown in KB with two decimals, even for large files: 2048 gives "2.00 KB"
        // and 3,145,728 gives "3072.00 KB".
        var fileSizeInKB = size / 1024.0f
        return "${String.format("%.2f", fileSizeInKB)} " + "KB"
    }

    /**
     * Holds the data binding so onBindViewHolder can reach the row's views directly.
     */
    class AttachmentViewHolder(val _binding: LayoutConversationAttachmentBinding) :
        RecyclerView.ViewHolder(_binding.root) {

    }
}
