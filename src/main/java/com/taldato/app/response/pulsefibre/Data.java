/*
 * Models a company profile payload that Gson builds from JSON: a top-level Data with company,
 * contact and order fields plus nested AboutUs, AppDisplay, a list of Document, PaymentSettings
 * and Support objects. Gson matches each JSON key to a field through @SerializedName, then creates
 * and fills the nested objects, so the JSON shape sets the object graph. Every class is
 * Serializable, so one parsed Data and everything it holds can pass through Java serialization.
 * Getters return the stored references and setters overwrite them, with no validation or copying.
 */
package com.taldato.app.response.pulsefibre;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root object of the payload; it has only the implicit no-arg constructor, which Gson runs, so the
 * field initializers below apply whenever a key is missing.
 */
public class Data implements Serializable {

    @SerializedName("order_link_url")
    @Expose
    private String order_link_url;
    /**
     * Same pattern as order_link_url: a snake_case field with one-line accessors further down.
     */
    @SerializedName("pre_order_instruction")
    @Expose
    private String pre_order_instruction;

    /**
     * Company and contact values are plain Strings passed through as received; a key absent from
     * the JSON leaves its field null.
     */
    @SerializedName("company_name")
    @Expose
    private String companyName;
    /**
     * Logo fields are Strings as received; this class neither loads nor checks them.
     */
    @SerializedName("company_logo_main")
    @Expose
    private String companyLogoMain;
    @SerializedName("company_logo_secondary")
    @Expose
    private String companyLogoSecondary;
    @SerializedName("company_slogan")
    @Expose
    private String companySlogan;
    @SerializedName("company_web")
    @Expose
    private String companyWeb;
    @SerializedName("main_contact_person")
    @Expose
    private String mainContactPerson;
    @SerializedName("main_contact_number")
    @Expose
    private String mainContactNumber;
    @SerializedName("main_contact_email")
    @Expose
    private String mainContactEmail;
    /**
     * Declared as Object, so Gson fills it with whatever JSON value arrives: null, a String, a
     * Double for a number, or a map or list for nested JSON; callers must check the runtime type
     * before casting.
     */
    @SerializedName("deleted_at")
    @Expose
    private Object deletedAt;
    /**
     * Timestamps are kept as raw Strings; nothing here parses or compares them.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * icCode and icCodeValue are two independent Strings; no code here links or checks them.
     */
    @SerializedName("ic_code")
    @Expose
    private String icCode;
    @SerializedName("ic_code_value")
    @Expose
    private String icCodeValue;
    /**
     * Each nested object is built from its own JSON sub-object; if the key is missing the field
     * stays null, so callers must null-check before reading its members.
     */
    @SerializedName("about_us")
    @Expose
    private AboutUs aboutUs;
    @SerializedName("app_display")
    @Expose
    private AppDisplay appDisplay;
    @SerializedName("payment_settings")
    @Expose
    private PaymentSettings paymentSettings;


    /**
     * Starts as an empty list, so a payload without a documents key yields an empty list rather
     * than null; setDocuments(null) can still leave it null.
     */
    @SerializedName("documents")
    @Expose
    private List<Document> documents = new ArrayList<>();
    /**
     * Support is one object, not a list, so the payload carries a single support block per Data.
     */
    @SerializedName("support")
    @Expose
    private Support support;

    /**
     * Unlike most keys here, this one is camelCase, so the JSON must spell it exactly
     * termsAndConditions for it to bind.
     */
    @SerializedName("termsAndConditions")
    @Expose
    private String termsAndConditions;

    /**
     * Boxed Integer: a missing key gives null, and unboxing it to int without a check throws
     * NullPointerException.
     */
    @SerializedName("market_partner_id")
    @Expose
    private Integer marketPartnerId;


    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public String getOrder_link_url() {
        return order_link_url;
    }

    /**
     * These compact one-line accessors behave the same as the multi-line ones: a direct read and a
     * direct overwrite.
     */
    public String getPre_order_instruction() { return pre_order_instruction; }

    public void setPre_order_instruction(String pre_order_instruction) { this.pre_order_instruction = pre_order_instruction; }

    public void setOrder_link_url(String order_link_url) { this.order_link_url = order_link_url;}

    public Integer getMarketPartnerId() {
        return marketPartnerId;
    }

    public void setMarketPartnerId(Integer marketPartnerId) {
        this.marketPartnerId = marketPartnerId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLogoMain() {
        return companyLogoMain;
    }

    public void setCompanyLogoMain(String companyLogoMain) {
        this.companyLogoMain = companyLogoMain;
    }

    public String getCompanyLogoSecondary() {
        return companyLogoSecondary;
    }

    public void setCompanyLogoSecondary(String companyLogoSecondary) {
        this.companyLogoSecondary = companyLogoSecondary;
    }

    public String getCompanySlogan() {
        return companySlogan;
    }

    public void setCompanySlogan(String companySlogan) {
        this.companySlogan = companySlogan;
    }

    public String getCompanyWeb() {
        return companyWeb;
    }

    public void setCompanyWeb(String companyWeb) {
        this.companyWeb = companyWeb;
    }

    public String getMainContactPerson() {
        return mainContactPerson;
    }

    public void setMainContactPerson(String mainContactPerson) {
        this.mainContactPerson = mainContactPerson;
    }

    public String getMainContactNumber() {
        return mainContactNumber;
    }

    public void setMainContactNumber(String mainContactNumber) {
        this.mainContactNumber = mainContactNumber;
    }

    public String getMainContactEmail() {
        return mainContactEmail;
    }

    public void setMainContactEmail(String mainContactEmail) {
        this.mainContactEmail = mainContactEmail;
    }

    /**
     * Returns the raw Object as Gson produced it, with no conversion to a date or String.
     */
    public Object getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getIcCode() {
        return icCode;
    }

    public void setIcCode(String icCode) {
        this.icCode = icCode;
    }

    public String getIcCodeValue() {
        return icCodeValue;
    }

    public void setIcCodeValue(String icCodeValue) {
        this.icCodeValue = icCodeValue;
    }

    public AboutUs getAboutUs() {
        return aboutUs;
    }

    public void setAboutUs(AboutUs aboutUs) {
        this.aboutUs = aboutUs;
    }

    public AppDisplay getAppDisplay() {
        return appDisplay;
    }

    public void setAppDisplay(AppDisplay appDisplay) {
        this.appDisplay = appDisplay;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this Data.
     */
    public List<Document> getDocuments() {
        return documents;
    }

    /**
     * Replaces the list reference outright; passing null removes the empty-list default set at the
     * field.
     */
    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }

    public PaymentSettings getPaymentSettings() {
        return paymentSettings;
    }

    public void setPaymentSettings(PaymentSettings paymentSettings) {
        this.paymentSettings = paymentSettings;
    }

    public Support getSupport() {
        return support;
    }

    public void setSupport(Support support) {
        this.support = support;
    }

    /**
     * Holds the about-us section: description text, an image value, and the id and timestamp
     * fields that every nested section here also carries.
     */
    public class AboutUs implements Serializable {

        /**
         * Id of this section record; boxed, so null when the key is absent.
         */
        @SerializedName("market_partner_aboutus_id")
        @Expose
        private Integer marketPartnerAboutusId;
        /**
         * Each nested section repeats market_partner_id; nothing in these classes compares it with
         * the value on Data.
         */
        @SerializedName("market_partner_id")
        @Expose
        private Integer marketPartnerId;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Stored as a String as received; it is not fetched or resolved here.
         */
        @SerializedName("description_image")
        @Expose
        private String descriptionImage;
        /**
         * Same Object typing as Data.deletedAt, so its runtime type depends on the JSON value.
         */
        @SerializedName("deleted_at")
        @Expose
        private Object deletedAt;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        public Integer getMarketPartnerAboutusId() {
            return marketPartnerAboutusId;
        }

        public void setMarketPartnerAboutusId(Integer marketPartnerAboutusId) {
            this.marketPartnerAboutusId = marketPartnerAboutusId;
        }

        public Integer getMarketPartnerId() {
            return marketPartnerId;
        }

        public void setMarketPartnerId(Integer marketPartnerId) {
            this.marketPartnerId = marketPartnerId;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescriptionImage() {
            return descriptionImage;
        }

        public void setDescriptionImage(String descriptionImage) {
            this.descriptionImage = descriptionImage;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }

    /**
     * Holds one app display entry: a feature name and its icon, plus the shared id and timestamp
     * fields.
     */
    public class AppDisplay implements Serializable {

        @SerializedName("market_partner_app_display_id")
        @Expose
        private Integer marketPartnerAppDisplayId;
        @SerializedName("market_partner_id")
        @Expose
        private Integer marketPartnerId;
        /**
         * featureIcon and appFeatureName are plain Strings with no link enforced between them.
         */
        @SerializedName("feature_icon")
        @Expose
        private String featureIcon;
        @SerializedName("app_feature_name")
        @Expose
        private String appFeatureName;
        /**
         * Object-typed like the other deleted_at fields.
         */
        @SerializedName("deleted_at")
        @Expose
        private Object deletedAt;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        public Integer getMarketPartnerAppDisplayId() {
            return marketPartnerAppDisplayId;
        }

        public void setMarketPartnerAppDisplayId(Integer marketPartnerAppDisplayId) {
            this.marketPartnerAppDisplayId = marketPartnerAppDisplayId;
        }

        public Integer getMarketPartnerId() {
            return marketPartnerId;
        }

        public void setMarketPartnerId(Integer marketPartnerId) {
            this.marketPartnerId = marketPartnerId;
        }

        public String getFeatureIcon() {
            return featureIcon;
        }

        public void setFeatureIcon(String featureIcon) {
            this.featureIcon = featureIcon;
        }

        public String getAppFeatureName() {
            return appFeatureName;
        }

        public void setAppFeatureName(String appFeatureName) {
            this.appFeatureName = appFeatureName;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }

    /**
     * Describes one entry of the documents list: its id, owner id, alias and file value, plus
     * timestamps.
     */
    public class Document implements Serializable {

        @SerializedName("market_partner_document_id")
        @Expose
        private Integer marketPartnerDocumentId;
        @SerializedName("market_partner_id")
        @Expose
        private Integer marketPartnerId;
        /**
         * alias is Object rather than String, so a JSON string arrives as String, a number as
         * Double and null as null; callers need an instanceof check before using it as text.
         */
        @SerializedName("alias")
        @Expose
        private Object alias;
        /**
         * documentFile is the String as received; this class does not load or verify it.
         */
        @SerializedName("document_file")
        @Expose
        private String documentFile;
        @SerializedName("deleted_at")
        @Expose
        private Object deletedAt;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        /**
         * Getters and setters in the nested classes follow the same direct read and overwrite as
         * those on Data, with no checks.
         */
        public Integer getMarketPartnerDocumentId() {
            return marketPartnerDocumentId;
        }

        public void setMarketPartnerDocumentId(Integer marketPartnerDocumentId) {
            this.marketPartnerDocumentId = marketPartnerDocumentId;
        }

        public Integer getMarketPartnerId() {
            return marketPartnerId;
        }

        public void setMarketPartnerId(Integer marketPartnerId) {
            this.marketPartnerId = marketPartnerId;
        }

        public Object getAlias() {
            return alias;
        }

        public void setAlias(Object alias) {
            this.alias = alias;
        }

        public String getDocumentFile() {
            return documentFile;
        }

        public void setDocumentFile(String documentFile) {
            this.documentFile = documentFile;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }


    /**
     * Groups the payment-related settings: three numeric settings, an order question and a success
     * message, plus ids and timestamps.
     */
    public class PaymentSettings implements Serializable {

        @SerializedName("market_partner_payment_setting_id")
        @Expose
        private Integer marketPartnerPaymentSettingId;
        @SerializedName("market_partner_id")
        @Expose
        private Integer marketPartnerId;
        /**
         * billingDetails, paymentGateway and rcia are boxed Integers, so each is null when its key
         * is absent, and a JSON number must be a whole value within int range to parse.
         */
        @SerializedName("billing_details")
        @Expose
        private Integer billingDetails;
        @SerializedName("payment_gateway")
        @Expose
        private Integer paymentGateway;
        @SerializedName("rcia")
        @Expose
        private Integer rcia;
        /**
         * Snake_case Java name, so its accessors are getOrder_question and setOrder_question at
         * the end of this class.
         */
        @SerializedName("order_question")
        @Expose
        private String order_question;
        /**
         * successMessage is stored as received, with no default; it is null when the key is
         * absent.
         */
        @SerializedName("success_message")
        @Expose
        private String successMessage;
        @SerializedName("deleted_at")
        @Expose
        private Object deletedAt;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        public Integer getMarketPartnerPaymentSettingId() {
            return marketPartnerPaymentSettingId;
        }

        public void setMarketPartnerPaymentSettingId(Integer marketPartnerPaymentSettingId) {
            this.marketPartnerPaymentSettingId = marketPartnerPaymentSettingId;
        }

        public Integer getMarketPartnerId() {
            return marketPartnerId;
        }

        public void setMarketPartnerId(Integer marketPartnerId) {
            this.marketPartnerId = marketPartnerId;
        }

        public Integer getBillingDetails() {
            return billingDetails;
        }

        public void setBillingDetails(Integer billingDetails) {
            this.billingDetails = billingDetails;
        }

        public Integer getPaymentGateway() {
            return paymentGateway;
        }

        public void setPaymentGateway(Integer paymentGateway) {
            this.paymentGateway = paymentGateway;
        }

        /**
         * Returns the boxed value, which may be null.
         */
        public Integer getRcia() {
            return rcia;
        }

        public void setRcia(Integer rcia) {
            this.rcia = rcia;
        }

        public String getSuccessMessage() {
            return successMessage;
        }

        public void setSuccessMessage(String successMessage) {
            this.successMessage = successMessage;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getOrder_question() {
            return order_question;
        }

        public void setOrder_question(String order_question) {
            this.order_question = order_question;
        }

    }

    /**
     * Holds support contact data: two numbers, two emails, FAQ entries, a website value and two ic
     * code pairs, each kept as a separate field rather than a list.
     */
    public class Support implements Serializable{

        @SerializedName("market_partner_support_id")
        @Expose
        private Integer marketPartnerSupportId;
        @SerializedName("market_partner_id")
        @Expose
        private Integer marketPartnerId;
        /**
         * The _1 and _2 keys bind to separate fields; a third number or email in the JSON would
         * need a new field, since Gson ignores unknown keys.
         */
        @SerializedName("support_number_1")
        @Expose
        private String supportNumber1;
        @SerializedName("support_number_2")
        @Expose
        private String supportNumber2;
        @SerializedName("support_email_1")
        @Expose
        private String supportEmail1;
        @SerializedName("support_email_2")
        @Expose
        private String supportEmail2;
        /**
         * Upper-case JSON keys FAQ_PDF and FAQ_URL map to fields named fAQPDF and fAQURL, whose
         * accessors are getFAQPDF and getFAQURL; the key spelling, not the field name, decides
         * binding.
         */
        @SerializedName("FAQ_PDF")
        @Expose
        private String fAQPDF;
        @SerializedName("FAQ_URL")
        @Expose
        private String fAQURL;
        /**
         * Kept as a String; no URL parsing or checking happens here.
         */
        @SerializedName("support_website_url")
        @Expose
        private String supportWebsiteUrl;
        @SerializedName("deleted_at")
        @Expose
        private Object deletedAt;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        /**
         * ic_code_num_N pairs with ic_code_value_N by number only; the class stores the four
         * Strings separately and never checks that a num has its value.
         */
        @SerializedName("ic_code_num_1")
        @Expose
        private String icCodeNum1;
        @SerializedName("ic_code_value_1")
        @Expose
        private String icCodeValue1;
        @SerializedName("ic_code_num_2")
        @Expose
        private String icCodeNum2;
        @SerializedName("ic_code_value_2")
        @Expose
        private String icCodeValue2;

        public Integer getMarketPartnerSupportId() {
            return marketPartnerSupportId;
        }

        public void setMarketPartnerSupportId(Integer marketPartnerSupportId) {
            this.marketPartnerSupportId = marketPartnerSupportId;
        }

        public Integer getMarketPartnerId() {
            return marketPartnerId;
        }

        public void setMarketPartnerId(Integer marketPartnerId) {
            this.marketPartnerId = marketPartnerId;
        }

        public String getSupportNumber1() {
            return supportNumber1;
        }

        public void setSupportNumber1(String supportNumber1) {
            this.supportNumber1 = supportNumber1;
        }

        public String getSupportNumber2() {
            return supportNumber2;
        }

        public void setSupportNumber2(String supportNumber2) {
            this.supportNumber2 = supportNumber2;
        }

        public String getSupportEmail1() {
            return supportEmail1;
        }

        public void setSupportEmail1(String supportEmail1) {
            this.supportEmail1 = supportEmail1;
        }

        public String getSupportEmail2() {
            return supportEmail2;
        }

        public void setSupportEmail2(String supportEmail2) {
            this.supportEmail2 = supportEmail2;
        }

        public String getFAQPDF() {
            return fAQPDF;
        }

        public void setFAQPDF(String fAQPDF) {
            this.fAQPDF = fAQPDF;
        }

        public String getFAQURL() {
            return fAQURL;
        }

        public void setFAQURL(String fAQURL) {
            this.fAQURL = fAQURL;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getIcCodeNum1() {
            return icCodeNum1;
        }

        public void setIcCodeNum1(String icCodeNum1) {
            this.icCodeNum1 = icCodeNum1;
        }

        public String getIcCodeValue1() {
            return icCodeValue1;
        }

        public void setIcCodeValue1(String icCodeValue1) {
            this.icCodeValue1 = icCodeValue1;
        }

        /**
         * The pair 2 accessors mirror pair 1 and, like them, do nothing to keep num and value in
         * step.
         */
        public String getIcCodeNum2() {
            return icCodeNum2;
        }

        public void setIcCodeNum2(String icCodeNum2) {
            this.icCodeNum2 = icCodeNum2;
        }

        public String getIcCodeValue2() {
            return icCodeValue2;
        }

        public void setIcCodeValue2(String icCodeValue2) {
            this.icCodeValue2 = icCodeValue2;
        }

        /**
         * The supportWebsiteUrl accessors come last but read and write the field declared above
         * the timestamps.
         */
        public String getSupportWebsiteUrl() {
            return supportWebsiteUrl;
        }

        public void setSupportWebsiteUrl(String supportWebsiteUrl) {
            this.supportWebsiteUrl = supportWebsiteUrl;
        }
    }
}
