/*
 * Gson model that gathers the fields of every ticket type in one flat class, each field bound to
 * its JSON key by @SerializedName. A reply fills only the keys it sends and leaves the rest at
 * Java defaults, so int fields read 0 and object fields read null. The nested PolicyDetails,
 * Majorityvotingdetails and Vote hold the structured parts. Each nested class and each list
 * element class, SelectedUsers and Comment included, implements Serializable, so a whole
 * RequestDetail can go through Java serialization. There is no setter, so after parsing the object
 * can only be read through its getters.
 */
package com.taldato.app.response.tickets.newsgeneraldetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The details of one ticket; which fields are set depends on its request type. status 0 means
 * pending for a request and closed for a forum topic; userDetailsId is the sender's id.
 */
public class RequestDetail implements Serializable {

    /**
     * id is a primitive int, so a missing key and a real id of 0 look the same.
     */
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Both of these ids are strings although id is an int, so compare them as text; Gson reads a
     * JSON number into a String field as its digits.
     */
    @SerializedName("userDetailsId")
    @Expose
    private String userDetailsId;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surName")
    @Expose
    private String surName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("cell")
    @Expose
    private String cell;
    /**
     * residenceType and the other profile strings are null whenever a reply for this ticket type
     * leaves their keys out.
     */
    @SerializedName("residenceType")
    @Expose
    private String residenceType;
    @SerializedName("propertyNumber")
    @Expose
    private String propertyNumber;
    /**
     * A separate field bound to the snake_case key. A reply may set this one, propertyNumber
     * above, both or neither, so a reader wanting a property number may need to try both.
     */
    @SerializedName("property_number")
    @Expose
    private String property_number;
    @SerializedName("estateName")
    @Expose
    private String estateName;
    @SerializedName("streetNumber")
    @Expose
    private String streetNumber;
    @SerializedName("userCategory")
    @Expose
    private String userCategory;
    /**
     * approved is an int flag, and an absent key reads 0.
     */
    @SerializedName("approved")
    @Expose
    private int approved;
    /**
     * otp is kept as a string, so a value sent as a JSON string keeps any leading zeros.
     */
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("actionMadeByUsername")
    @Expose
    private String actionMadeByUsername;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * audience and selectedAudience are plain strings; the residents actually chosen come as
     * objects in selectedUsers below.
     */
    @SerializedName("audience")
    @Expose
    private String audience;
    @SerializedName("selectedAudience")
    @Expose
    private String selectedAudience;
    /**
     * selectedUsers stays null, not empty, when the key is missing, because the field has no
     * initializer.
     */
    @SerializedName("selectedUsers")
    @Expose
    private List<SelectedUsers> selectedUsers;
    /**
     * startDate, deliveryTime and schedule are kept as the raw strings of the reply; nothing here
     * parses them into dates.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("deliveryTime")
    @Expose
    private String deliveryTime;
    @SerializedName("schedule")
    @Expose
    private String schedule;
    /**
     * nId, fId, arId, insureId and rId are primitive ints, one per ticket kind, and a reply that
     * omits a kind's key leaves that id at 0.
     */
    @SerializedName("nId")
    @Expose
    private int nId;
    @SerializedName("fId")
    @Expose
    private int fId;
    @SerializedName("arId")
    @Expose
    private int arId;
    @SerializedName("arType")
    @Expose
    private String arType;
    @SerializedName("arMessage")
    @Expose
    private String arMessage;
    @SerializedName("arUrgency")
    @Expose
    private String arUrgency;
    /**
     * petId, gender and sterilized are ints whose absence reads 0; the pet name strings stay null
     * for other ticket types.
     */
    @SerializedName("petId")
    @Expose
    private int petId;
    @SerializedName("petName")
    @Expose
    private String petName;
    @SerializedName("breedName")
    @Expose
    private String breedName;
    @SerializedName("gender")
    @Expose
    private int gender;
    @SerializedName("sterilized")
    @Expose
    private int sterilized;
    @SerializedName("identifications")
    @Expose
    private String identifications;
    @SerializedName("insureId")
    @Expose
    private int insureId;
    @SerializedName("insureUrgency")
    @Expose
    private String insureUrgency;
    @SerializedName("insureMessage")
    @Expose
    private String insureMessage;
    /**
     * policyDetails is null unless the reply has a policyDetails object, so check it before
     * reading the insurer fields.
     */
    @SerializedName("policyDetails")
    @Expose
    private PolicyDetails policyDetails;
    @SerializedName("rId")
    @Expose
    private int rId;
    @SerializedName("rType")
    @Expose
    private String rType;
    @SerializedName("rUrgency")
    @Expose
    private String rUrgency;
    @SerializedName("rMessage")
    @Expose
    private String rMessage;
    @SerializedName("sub_category")
    @Expose
    private String sub_category;
    /**
     * latitude and longitude are strings, so a caller must parse them into numbers and handle null
     * when no position is sent.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * Unlike the other ids these three are boxed Integer, so a missing key gives null rather than
     * 0, and unboxing one into an int without a null check throws NullPointerException.
     */
    @SerializedName("silent_alertid")
    @Expose
    private Integer silent_alertid;
    @SerializedName("tip_off_id")
    @Expose
    private Integer tip_off_id;
    @SerializedName("community_alert_id")
    @Expose
    private Integer community_alert_id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("attachment")
    @Expose
    private String attachment;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("dueDate")
    @Expose
    private String dueDate;
    @SerializedName("reminder")
    @Expose
    private String reminder;
    /**
     * selectedAssignees is one string rather than a list, unlike selectedUsers; assigneeRole is an
     * int that reads 0 when absent.
     */
    @SerializedName("selectedAssignees")
    @Expose
    private String selectedAssignees;
    @SerializedName("assigneeRole")
    @Expose
    private int assigneeRole;
    /**
     * status reads 0 when the key is missing, the same value the class note gives a meaning to, so
     * an absent status cannot be told from a real 0.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("statusChangedByUsername")
    @Expose
    private String statusChangedByUsername;
    /**
     * ismajorityvoting is a string, not a boolean; majorityvotingdetails holds the votes and is
     * null when the reply has none.
     */
    @SerializedName("ismajorityvoting")
    @Expose
    private String ismajorityvoting;
    @SerializedName("majorityvotingdetails")
    @Expose
    private Majorityvotingdetails majorityvotingdetails;
    /**
     * comments is null, not empty, when the key is absent, since it has no initializer, so iterate
     * it only after a null check.
     */
    @SerializedName("comments")
    @Expose
    private List<Comment> comments;
    /**
     * createdAt and updatedAt are the raw strings of the reply, with no date parsing here.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;

    /**
     * Returns the same fId field as getFId below; the two names differ only in case.
     */
    public int getfId() {
        return fId;
    }

    public int getId() {
        return id;
    }

    public String getUserDetailsId() {
        return userDetailsId;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getSurName() {
        return surName;
    }

    public String getEmail() {
        return email;
    }

    public String getCell() {
        return cell;
    }

    public String getResidenceType() {
        return residenceType;
    }

    public String getPropertyNumber() {
        return propertyNumber;
    }

    public String getProperty_number() {
        return property_number;
    }

    public String getEstateName() {
        return estateName;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getUserCategory() {
        return userCategory;
    }

    public int getApproved() {
        return approved;
    }

    public String getOtp() {
        return otp;
    }

    public String getActionMadeByUsername() {
        return actionMadeByUsername;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getAudience() {
        return audience;
    }

    public String getSelectedAudience() {
        return selectedAudience;
    }

    public List<SelectedUsers> getSelectedUsers() {
        return selectedUsers;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getSchedule() {
        return schedule;
    }

    public int getNId() {
        return nId;
    }

    public int getFId() {
        return fId;
    }

    public int getArId() {
        return arId;
    }

    public String getArType() {
        return arType;
    }

    public String getArMessage() {
        return arMessage;
    }

    public String getArUrgency() {
        return arUrgency;
    }

    public int getPetId() {
        return petId;
    }

    public String getPetName() {
        return petName;
    }

    public String getBreedName() {
        return breedName;
    }

    public int getGender() {
        return gender;
    }

    public int getSterilized() {
        return sterilized;
    }

    public String getIdentifications() {
        return identifications;
    }

    public int getInsureId() {
        return insureId;
    }

    public String getInsureUrgency() {
        return insureUrgency;
    }

    public String getInsureMessage() {
        return insureMessage;
    }

    public PolicyDetails getPolicyDetails() {
        return policyDetails;
    }

    /**
     * getrId, getrType, getrUrgency and getrMessage use a lower-case r; Gson binds by field and
     * annotation, so these getter names do not affect parsing.
     */
    public int getrId() {
        return rId;
    }

    public String getrType() {
        return rType;
    }

    public String getrUrgency() {
        return rUrgency;
    }

    public String getrMessage() {
        return rMessage;
    }

    public String getSub_category() {
        return sub_category;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Returns the boxed value as it is, possibly null.
     */
    public Integer getSilent_alertid() {
        return silent_alertid;
    }

    public Integer getTip_off_id() {
        return tip_off_id;
    }

    public Integer getCommunity_alert_id() {
        return community_alert_id;
    }

    public String getType() {
        return type;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getLabel() {
        return label;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getReminder() {
        return reminder;
    }

    public String getSelectedAssignees() {
        return selectedAssignees;
    }

    public int getAssigneeRole() {
        return assigneeRole;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusChangedByUsername() {
        return statusChangedByUsername;
    }

    public String getIsmajorityvoting() {
        return ismajorityvoting;
    }

    public Majorityvotingdetails getMajorityvotingdetails() {
        return majorityvotingdetails;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * The insurer details of an insurance claim.
     */
    public static class PolicyDetails implements Serializable {

        /**
         * All four insurer fields are strings that stay null when the nested object omits their
         * keys.
         */
        @SerializedName("iccompany")
        @Expose
        private String iccompany;
        @SerializedName("iccontact")
        @Expose
        private String iccontact;
        @SerializedName("icemail")
        @Expose
        private String icemail;
        @SerializedName("icpolicyno")
        @Expose
        private String icpolicyno;

        public String getIccompany() {
            return iccompany;
        }

        public String getIccontact() {
            return iccontact;
        }

        public String getIcemail() {
            return icemail;
        }

        public String getIcpolicyno() {
            return icpolicyno;
        }
    }

    /**
     * The management votes on an approval decided by majority, and whether this user voted.
     */
    public static class Majorityvotingdetails implements Serializable {

        /**
         * data is null when the key is missing; userVoted is a primitive boolean, so a missing key
         * reads false.
         */
        @SerializedName("data")
        @Expose
        private List<Vote> data;
        @SerializedName("userVoted")
        @Expose
        private boolean userVoted;

        public List<Vote> getData() {
            return data;
        }

        public boolean getUserVoted() {
            return userVoted;
        }
    }

    /**
     * One manager's vote on the approval.
     */
    public static class Vote implements Serializable {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("surName")
        @Expose
        private String surName;
        /**
         * A vote's status is a plain int, and a missing key reads 0.
         */
        @SerializedName("status")
        @Expose
        private int status;

        public String getName() {
            return name;
        }

        public String getSurName() {
            return surName;
        }

        public int getStatus() {
            return status;
        }
    }
}
