/*
 * Renders a conversation thread as a list in which a message appears on the right when its userId
 * matches the requester id stored in PrefManager, and on the left otherwise. getItemViewType
 * decides the side, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts
 * the holder and calls its bind. Both holders fill the same fields: the username, a time label
 * chosen by source, a recipients line, the HTML body as styled text, an attachment count and a
 * two-column attachment grid. The two sides differ in which sources show recipients.
 */
package air.com.drreddys.csdassist.view.adapter

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.LayoutConversationItemLeftBinding
import air.com.drreddys.csdassist.databinding.LayoutConversationItemRightBinding
import air.com.drreddys.csdassist.model.ConversationModel
import air.com.drreddys.csdassist.utils.PrefManager
import air.com.drreddys.csdassist.utils.Utils
import air.com.drreddys.csdassist.view.activity.HomeActivity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ConversationAdapter(
    private val context: HomeActivity,
    private val conversationList: List<ConversationModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val LEFT_CONVERSATION = 1
    private val RIGHT_CONVERSATION = 2

    /**
     * Fetched once at construction; the !! throws if getInstance returns null.
     */
    private var prefManager: PrefManager = PrefManager.getInstance(context)!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than LEFT_CONVERSATION gets the right-side layout.
        return if (viewType == LEFT_CONVERSATION) {
            ConversationLeftViewHolder(
                LayoutConversationItemLeftBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {    //RIGHT_CONVERSATION
            ConversationRightViewHolder(
                LayoutConversationItemRightBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return conversationList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Messages written by the stored requester go right and all others go left; the requester
        // id is converted to Long before it is compared with userId.
        return if (conversationList[position].userId == prefManager.getRequesterId().toLong()) {
            RIGHT_CONVERSATION
        } else {    //LEFT_CONVERSATION
            LEFT_CONVERSATION
        }
    }

    private fun getItem(pos: Int): ConversationModel {
        return conversationList[pos]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputed from the same position, so it matches the type used when the holder was
        // created and the casts below hold.
        val viewType = getItemViewType(position)

        if (viewType == LEFT_CONVERSATION) {
            (holder as ConversationLeftViewHolder).bind(position)
        } else if (viewType == RIGHT_CONVERSATION) {
            (holder as ConversationRightViewHolder).bind(position)
        }
    }

    inner class ConversationLeftViewHolder(val binding: LayoutConversationItemLeftBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val model = conversationList[position]
            binding.tvUsername.text = model.username

            // Prefix for the recipients line. It stays empty for notes and for any source other
            // than 0, 2 and 6; such other sources also keep the time label and recipients
            // visibility from the holder's previous bind.
            var toReplyNotesHint = ""

            when (model.source) {
                0 -> {  //REPLY
                    binding.tvToMails.visibility = View.VISIBLE
                    binding.tvDatetime.text = "replied at: " + Utils.getGMTToLocalDateConversion(model.createdAt)
                    toReplyNotesHint = "Replied To: "
                }
                2 -> {  //NOTES
                    binding.tvToMails.visibility = View.GONE
                    binding.tvDatetime.text = "added a note at: " + Utils.getGMTToLocalDateConversion(model.createdAt)
                }
                6 -> {  //FORWARD
                    binding.tvToMails.visibility = View.VISIBLE
                    binding.tvDatetime.text = "forwarded at: " + Utils.getGMTToLocalDateConversion(model.createdAt)
                    toReplyNotesHint = "Forwarded To: "
                }
            }

            if (model.toEmails.isNotEmpty()) {
                binding.tvToMails.text = toReplyNotesHint + getItem(position).toEmails.toString()
                    .replace("{", "")
                    .replace("}", "")
                    .replace("[", "")
                    .replace("]", "")
            } else binding.tvToMails.visibility = View.GONE

            // Parses the HTML body into styled text; trim drops leading and trailing whitespace,
            // such as blank lines left by block tags.
            val spannableString = HtmlCompat.fromHtml(model.body, HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.tvBodyText.text = spannableString.trim()

            // Picks the plural quantity string for the attachment count and passes the same count
            // as its format argument.
            binding.tvAttachments.text = itemView.context.resources.getQuantityString(
                R.plurals.numberOfItems, model.attachments.size, model.attachments.size
            )

            // A new layout manager and adapter are set on every bind, so a recycled row never
            // shows the previous message's files; with no attachments the grid is hidden.
            if (model.attachments.isNotEmpty()) {
                binding.rvAttachment.layoutManager = GridLayoutManager(binding.root.context, 2)
                binding.rvAttachment.adapter = ConversationAttachmentAdapter(model.attachments)
                binding.rvAttachment.visibility = View.VISIBLE
            } else binding.rvAttachment.visibility = View.GONE
        }
    }

    inner class ConversationRightViewHolder(val binding: LayoutConversationItemRightBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val model = conversationList[position]
            binding.tvUsername.text = model.username

            var toReplyNotesHint = ""

            // Unlike the left side, a reply sets no prefix here, so with the check below only
            // forwarded messages show recipients on this side.
            when (model.source) {
                0 -> {  //REPLY
                    binding.tvToMails.visibility = View.VISIBLE
                    binding.tvDatetime.text = "replied at: " + Utils.getGMTToLocalDateConversion(model.createdAt)
                }
                2 -> {  //NOTES
                    binding.tvToMails.visibility = View.GONE
                    binding.tvDatetime.text = "added a note at: " + Utils.getGMTToLocalDateConversion(model.createdAt)
                }
                6 -> {  //FORWARD
                    binding.tvToMails.visibility = View.VISIBLE
                    binding.tvDatetime.text = "forwarded at: " + Utils.getGMTToLocalDateConversion(model.createdAt)
                    toReplyNotesHint = "Forwarded To: "
                }
            }

            // Needs both a prefix and recipients; otherwise the line is hidden, which covers
            // replies, notes and an empty toEmails.
            if (toReplyNotesHint.isNotEmpty().and(model.toEmails.isNotEmpty())) {
                binding.tvToMails.text = toReplyNotesHint + getItem(position).toEmails.toString()
                    .replace("{", "")
                    .replace("}", "")
                    .replace("[", "")
                    .replace("]", "")
            } else {
                binding.tvToMails.visibility = View.GONE
            }

            val spannableString = HtmlCompat.fromHtml(model.body, HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.tvBodyText.text = spannableString.trim()

            // To display number of attachments for multiple occurrences
            binding.tvAttachments.text = itemView.context.resources.getQuantityString(
                R.plurals.numberOfItems, model.attachments.size, model.attachments.size
            )

            // Same two-column grid setup as on the left side, rebuilt on every bind.
            if (model.attachments.isNotEmpty()) {
                binding.rvAttachment.layoutManager = GridLayoutManager(binding.root.context, 2)
                binding.rvAttachment.adapter = ConversationAttachmentAdapter(model.attachments)
                binding.rvAttachment.visibility = View.VISIBLE
            } else binding.rvAttachment.visibility = View.GONE
        }
    }
}
