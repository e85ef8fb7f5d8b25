/*
 * Holds one string per feature name, read from a JSON object whose keys are readable names such as
 * Live Chat, Panic Button or Market Partners. Gson binds each key to a field through
 * @SerializedName because these keys contain spaces and cannot be Java identifiers. Every field
 * starts as an empty string, so a key absent from the JSON yields "" from its getter rather than
 * null. The class has no logic beyond plain getters and setters and does not interpret the values.
 */
package com.taldato.app.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Estatefeature {
    @SerializedName("Live Chat")
    @Expose
    private String liveChat="";
    @SerializedName("Group Chat")
    @Expose
    private String groupChat="";
    @SerializedName("Pet Approvals")
    @Expose
    private String petApprovals="";
    @SerializedName("Alternative Approvals")
    @Expose
    private String alternativeApprovals="";
    @SerializedName("Insurance Claim")
    @Expose
    private String insuranceClaim="";
    @SerializedName("Access Control")
    @Expose
    private String accessControl="";
    @SerializedName("My Mail")
    @Expose
    private String myMail="";
    @SerializedName("Discussion Forum")
    @Expose
    private String discussionForum="";
    @SerializedName("Voting Items")
    @Expose
    private String votingItems="";
    /**
     * Notification is the only single-word key; like the others it is matched case-sensitively.
     */
    @SerializedName("Notification")
    @Expose
    private String notification="";
    /**
     * The key Anonymous Tip-Off also contains a hyphen, which must match the JSON exactly,
     * including case.
     */
    @SerializedName("Anonymous Tip-Off")
    @Expose
    private String anonymousTipOff="";
    @SerializedName("Community Alert")
    @Expose
    private String communityAlert="";
    @SerializedName("Panic Button")
    @Expose
    private String panicButton="";
    @SerializedName("Task Manager")
    @Expose
    private String taskManager="";
    @SerializedName("Additional User")
    @Expose
    private String additionalUser="";
    /**
     * Contracted Service Providers and Listed Service Providers are separate keys bound to
     * separate fields; one being empty says nothing about the other.
     */
    @SerializedName("Contracted Service Providers")
    @Expose
    private String contractedServiceProviders="";
    @SerializedName("Listed Service Providers")
    @Expose
    private String listedServiceProviders="";
    /**
     * The field name begins with a capital letter, unlike the others, and its setter's parameter
     * has the same name, so that setter must use this. to reach the field.
     */
    @SerializedName("Booking Facilities")
    @Expose
    private String BookingFacilities="";

    /**
     * Reads MarketPartners, which is declared further down; Java allows a method to use a field
     * declared later in the class.
     */
    public String getMarketPartners() {
        return MarketPartners;
    }

    /**
     * No this. is needed because the parameter marketPartners differs from the field
     * MarketPartners by case alone.
     */
    public void setMarketPartners(String marketPartners) {
        MarketPartners = marketPartners;
    }

    public String getLiveChat() {
        return liveChat;
    }

    /**
     * Declared among the accessors rather than with the other fields, but bound and defaulted the
     * same way, to the key Market Partners and an empty string.
     */
    @SerializedName("Market Partners")
    @Expose
    private String MarketPartners="";
    /**
     *
     * @param liveChat
     * The Live Chat
     */
    public void setLiveChat(String liveChat) {
        // Like every setter here, accepts null and replaces the empty-string default, after which
        // the matching getter returns null.
        this.liveChat = liveChat;
    }

    /**
     *
     * @return
     * The groupChat
     */
    public String getGroupChat() {
        // Returns the stored text unchanged; no trimming or case folding is applied, so callers
        // see the value exactly as Gson read it.
        return groupChat;
    }

    /**
     *
     * @param groupChat
     * The Group Chat
     */
    public void setGroupChat(String groupChat) {
        this.groupChat = groupChat;
    }

    /**
     *
     * @return
     * The petApprovals
     */
    public String getPetApprovals() {
        return petApprovals;
    }

    /**
     *
     * @param petApprovals
     * The Pet Approvals
     */
    public void setPetApprovals(String petApprovals) {
        this.petApprovals = petApprovals;
    }

    /**
     *
     * @return
     * The alternativeApprovals
     */
    public String getAlternativeApprovals() {
        return alternativeApprovals;
    }

    /**
     *
     * @param alternativeApprovals
     * The Alternative Approvals
     */
    public void setAlternativeApprovals(String alternativeApprovals) {
        this.alternativeApprovals = alternativeApprovals;
    }

    /**
     *
     * @return
     * The insuranceClaim
     */
    public String getInsuranceClaim() {
        return insuranceClaim;
    }

    /**
     *
     * @param insuranceClaim
     * The Insurance Claim
     */
    public void setInsuranceClaim(String insuranceClaim) {
        this.insuranceClaim = insuranceClaim;
    }

    /**
     *
     * @return
     * The accessControl
     */
    public String getAccessControl() {
        return accessControl;
    }

    /**
     *
     * @param accessControl
     * The Access Control
     */
    public void setAccessControl(String accessControl) {
        this.accessControl = accessControl;
    }

    /**
     *
     * @return
     * The myMail
     */
    public String getMyMail() {
        return myMail;
    }

    /**
     *
     * @param myMail
     * The My Mail
     */
    public void setMyMail(String myMail) {
        this.myMail = myMail;
    }

    /**
     *
     * @return
     * The discussionForum
     */
    public String getDiscussionForum() {
        return discussionForum;
    }

    /**
     *
     * @param discussionForum
     * The Discussion Forum
     */
    public void setDiscussionForum(String discussionForum) {
        this.discussionForum = discussionForum;
    }

    /**
     *
     * @return
     * The votingItems
     */
    public String getVotingItems() {
        return votingItems;
    }

    /**
     *
     * @param votingItems
     * The Voting Items
     */
    public void setVotingItems(String votingItems) {
        this.votingItems = votingItems;
    }

    /**
     *
     * @return
     * The notification
     */
    public String getNotification() {
        return notification;
    }

    /**
     *
     * @param notification
     * The Notification
     */
    public void setNotification(String notification) {
        this.notification = notification;
    }

    /**
     *
     * @return
     * The anonymousTipOff
     */
    public String getAnonymousTipOff() {
        return anonymousTipOff;
    }

    /**
     *
     * @param anonymousTipOff
     * The Anonymous Tip-Off
     */
    public void setAnonymousTipOff(String anonymousTipOff) {
        this.anonymousTipOff = anonymousTipOff;
    }

    /**
     *
     * @return
     * The communityAlert
     */
    public String getCommunityAlert() {
        return communityAlert;
    }

    /**
     *
     * @param communityAlert
     * The Community Alert
     */
    public void setCommunityAlert(String communityAlert) {
        this.communityAlert = communityAlert;
    }

    /**
     *
     * @return
     * The panicButton
     */
    public String getPanicButton() {
        return panicButton;
    }

    /**
     *
     * @param panicButton
     * The Panic Button
     */
    public void setPanicButton(String panicButton) {
        this.panicButton = panicButton;
    }

    /**
     *
     * @return
     * The taskManager
     */
    public String getTaskManager() {
        return taskManager;
    }

    /**
     *
     * @param taskManager
     * The Task Manager
     */
    public void setTaskManager(String taskManager) {
        this.taskManager = taskManager;
    }

    /**
     *
     * @return
     * The additionalUser
     */
    public String getAdditionalUser() {
        return additionalUser;
    }

    /**
     *
     * @param additionalUser
     * The Additional User
     */
    public void setAdditionalUser(String additionalUser) {
        this.additionalUser = additionalUser;
    }

    /**
     *
     * @return
     * The contractedServiceProviders
     */
    public String getContractedServiceProviders() {
        return contractedServiceProviders;
    }

    /**
     *
     * @param contractedServiceProviders
     * The Contracted Service Providers
     */
    public void setContractedServiceProviders(String contractedServiceProviders) {
        this.contractedServiceProviders = contractedServiceProviders;
    }

    /**
     *
     * @return
     * The listedServiceProviders
     */
    public String getListedServiceProviders() {
        return listedServiceProviders;
    }

    /**
     *
     * @param listedServiceProviders
     * The Listed Service Providers
     */
    public void setListedServiceProviders(String listedServiceProviders) {
        this.listedServiceProviders = listedServiceProviders;
    }

    /**
     *
     * @return
     * The BookingFacilities
     */
    public String getBookingFacilities() {
        // Returns the value bound from Booking Facilities; with no such key in the JSON it stays
        // "".
        return BookingFacilities;
    }

    /**
     *
     * @param BookingFacilities
     * The Booking Facilities
     */
    public void setBookingFacilities(String BookingFacilities) {
        this.BookingFacilities = BookingFacilities;
    }

}
