/*
 * Shows one ticket chosen by the "parent_id" argument. onCreateView wires the observers, asks
 * TicketsViewModel for the ticket and its requested items, and returns the view. showTicket fills
 * the header, status chip and attachments. It then loads agents to name each conversation's author
 * before attaching the conversation adapter. A reply is posted through the view model; when it
 * comes back through replyModel it is appended to conversationList.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.database.DatabaseCallBack
import air.com.drreddys.csdassist.database.entity.AgentEntity
import air.com.drreddys.csdassist.database.entity.TicketStatusEntity
import air.com.drreddys.csdassist.databinding.FragmentRequestDetailBinding
import air.com.drreddys.csdassist.databinding.LayoutStatusInfoPopupBinding
import air.com.drreddys.csdassist.databinding.LayoutTicketDetailCustomField1Binding
import air.com.drreddys.csdassist.databinding.LayoutTicketDetailCustomFieldBinding
import air.com.drreddys.csdassist.model.ConversationModel
import air.com.drreddys.csdassist.model.TicketsDetailModel
import air.com.drreddys.csdassist.utils.Utils
import air.com.drreddys.csdassist.view.adapter.AttachmentAdapter
import air.com.drreddys.csdassist.view.adapter.ConversationAdapter
import air.com.drreddys.csdassist.viewmodel.AgentViewModel
import air.com.drreddys.csdassist.viewmodel.TicketsViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import org.json.JSONObject

class RequestDetailFragment : BaseFragment() {

    private lateinit var _bindingFragmentRequestDetail: FragmentRequestDetailBinding
    private lateinit var viewModelTickets: TicketsViewModel
    private lateinit var viewModelAgent: AgentViewModel
    /**
     * showTicket refills this list and the reply observer appends to it. The row notified to the
     * adapter is always its last index.
     */
    private val conversationList: ArrayList<ConversationModel> = arrayListOf()
    /**
     * 0 when the arguments or the key are missing.
     */
    private var parentId = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bindingFragmentRequestDetail = FragmentRequestDetailBinding.inflate(inflater, container, false)
        parentId = arguments?.getInt("parent_id") ?: 0
        viewModelTickets = TicketsViewModel.create(parentActivity)
        viewModelAgent = AgentViewModel.create(parentActivity)

        // Fresh LiveData instances, so a previous ticket's detail or reply is not delivered here.
        viewModelTickets.resetTicketDetail()
        viewModelTickets.replyModel = MutableLiveData()
        // Each delivered detail re-renders the whole ticket.
        viewModelTickets.ticketDetail.observe(viewLifecycleOwner, Observer { showTicket(it.ticket) })
        viewModelTickets.replyModel.observe(viewLifecycleOwner, Observer { reply ->
            reply.username = requesterName()
            // Every reply from replyModel is labelled with the requester's name and appended as
            // the last conversation.
            conversationList.add(reply)
            with(_bindingFragmentRequestDetail) {
                // The adapter is null until showTicket's agent lookup succeeds. Until then only
                // the list grows, and the adapter built later shows it all.
                rvConversations.adapter?.notifyItemInserted(conversationList.size - 1)
                rvConversations.scrollToPosition(conversationList.size - 1)
                // The input is cleared only when a reply arrives, so the text stays if none comes
                // back.
                metReplyText.text = null
                val scrollView: NestedScrollView? = detailView
                // Posted so the scroll runs after the inserted row is laid out. Nothing happens
                // when detailView is null.
                scrollView?.post { scrollView.fullScroll(View.FOCUS_DOWN) }
            }
        })

        _bindingFragmentRequestDetail.btnReply.setOnClickListener {
            // Blank input is ignored; the trimmed text is sent as {"body": text}.
            val text = _bindingFragmentRequestDetail.metReplyText.text.toString().trim()
            if (text.isNotEmpty()) {
                viewModelTickets.createTicketReply(parentActivity, parentId, JSONObject().put("body", text).toString())
            }
        }

        // showTicket hides this progress indicator, so it stays visible until a ticket is
        // delivered.
        parentActivity.showProgress()
        viewModelTickets.getTicketById(parentId, parentActivity)
        viewModelTickets.getRequestedItems(parentId, parentActivity, this)

        return _bindingFragmentRequestDetail.root
    }

    private fun showTicket(ticket: TicketsDetailModel.Ticket) {
        parentActivity.hideProgress()
        with(_bindingFragmentRequestDetail) {
            tvRequestId.text = getString(R.string.lbl_requests_id, ticket.id.toString())
            chipResolutionTime.text = Utils.getGMTToLocalDateConversion(ticket.dueBy)
            viewModelTickets.getTicketStatusById(ticket.status, object : DatabaseCallBack<TicketStatusEntity> {
                override fun onSuccess(item: TicketStatusEntity) {
                    Utils.ticketStatusDecorativeColor(item, chipTicketStatus)
                }

                override fun onFailure() {
                }
            })
            // The popup is rebuilt on each tap from this ticket's approval status and update time.
            chipTicketStatus.setOnClickListener { showStatusInfo(it, ticket) }

            // The adapter is set even for an empty list; only the heading is hidden.
            tvAttachment.visibility = if (ticket.attachments.isEmpty()) View.GONE else View.VISIBLE
            rvAttachment.adapter = AttachmentAdapter(ticket.attachments)
        }

        // Clearing first makes a repeated delivery replace the conversations instead of
        // duplicating them.
        conversationList.clear()
        conversationList.addAll(ticket.conversations)
        // Conversation names need the agents, so the conversation adapter is created only in this
        // callback.
        viewModelAgent.getAllAgents(object : DatabaseCallBack<List<AgentEntity>> {
            override fun onSuccess(item: List<AgentEntity>) {
                // Gson reads the numeric responder id into Any as a Double.
                val responderId = (ticket.responderId as? Number)?.toLong()?.toString()
                // Returns "first last" for the agent whose string id matches, or null when none
                // does.
                val agentName = { id: String? ->
                    item.find { it.id == id }?.let { "${it.firstName} ${it.lastName}" }
                }
                // The assignee label keeps its current text when no agent matches the responder.
                agentName(responderId)?.let {
                    _bindingFragmentRequestDetail.tvAssignTo.text = parentActivity.getString(R.string.lbl_assign_to, it)
                }
                for (conversation in conversationList) {
                    // A conversation whose userId equals requesterId gets requesterName(). Any
                    // other gets the name of the agent whose id equals userId as text, or an empty
                    // string. For example, userId 7 matches agent id "7".
                    conversation.username = if (conversation.userId == ticket.requesterId) requesterName()
                    else agentName(conversation.userId.toString()) ?: ""
                }
                _bindingFragmentRequestDetail.rvConversations.adapter =
                    ConversationAdapter(parentActivity, conversationList)
            }

            override fun onFailure() {
            }
        })
    }

    private fun requesterName(): String {
        val requester = parentActivity.requesterEntity
        return "${requester?.firstName + " "}${requester?.lastName}"
    }

    private fun showStatusInfo(anchor: View, ticket: TicketsDetailModel.Ticket) {
        // Inflated without a parent because the PopupWindow hosts the view.
        val popupBinding: LayoutStatusInfoPopupBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.layout_status_info_popup, null, false)
        popupBinding.tvStatusInfo.text =
            "Approval: ${ticket.approvalStatusName}\nUpdated: ${Utils.getGMTToLocalDateConversion(ticket.updatedAt)}"
        // The last argument makes the popup focusable; it opens below the tapped chip.
        PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).showAsDropDown(anchor)
    }

    /**
     * Called by TicketsViewModel.getRequestedItems with the requested_items response. The
     * "catalog_category" field carries "category#item" as RequestFormFragment sends it.
     */
    fun setCustomFields(responseObject: JSONObject) {
        val container = _bindingFragmentRequestDetail.llCustomFieldContainer
        // Old rows are removed first, so a repeated response replaces the rows instead of adding
        // more.
        container.removeAllViews()
        // Without a requested_items array the container stays empty.
        val items = responseObject.optJSONArray("requested_items") ?: return
        for (i in 0 until items.length()) {
            val item = items.getJSONObject(i)
            // Items without a custom_fields object are skipped.
            val fields = item.optJSONObject("custom_fields") ?: continue
            for (key in fields.keys()) {
                // JSON null fields are skipped; otherwise toString() on them would give the text
                // "null".
                if (fields.isNull(key)) continue
                val value = Utils.checkCustomFieldValue(fields.get(key).toString())
                // Matches catalog_category, catalog-category and catalogcategory. A value
                // "IT#Laptop" gives category IT and catalog Laptop. Without a "#", both views show
                // the whole value.
                if (key.matches(Regex("catalog[-_]?category"))) {
                    _bindingFragmentRequestDetail.tvCategory.text = value.substringBefore("#")
                    _bindingFragmentRequestDetail.tvCatalog.text = value.substringAfter("#")
                } else if (value.length > 30) {
                    val row: LayoutTicketDetailCustomField1Binding = DataBindingUtil.inflate(
                        layoutInflater, R.layout.layout_ticket_detail_custom_field_1, container, true
                    )
                    row.tvLabel.text = Utils.toCamelCase(key)
                    row.tvValue.text = value
                } else {
                    val row: LayoutTicketDetailCustomFieldBinding = DataBindingUtil.inflate(
                        layoutInflater, R.layout.layout_ticket_detail_custom_field, container, true
                    )
                    row.tvLabel.text = Utils.toCamelCase(key)
                    row.tvValue.text = value
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        parentActivity.setScreenTitle(getString(R.string.title_my_service_requests))
        // A missing is_from_request_submitted flag counts as false, so home navigation is shown.
        if (arguments?.getBoolean("is_from_request_submitted") == true)
            parentActivity.showBackNavigation(false, false)
        else
            parentActivity.showHomeNavigation(false)
    }
}
