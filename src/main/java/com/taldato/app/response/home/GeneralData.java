/*
 * Groups five lists from one JSON object (management details, agent details, contracted providers,
 * estate documents and estate contacts), each bound by @SerializedName and marked @Expose. Every
 * list starts as an empty ArrayList, so a key missing from the JSON leaves an empty list rather
 * than null. An explicit JSON null or a null passed to a setter replaces it with null. Getters
 * hand out the stored list itself, so changes a caller makes are seen by every other holder of
 * this object.
 */
package com.taldato.app.response.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the element classes of all five lists are
 * Serializable too, since ArrayList writes each element.
 */
public class GeneralData implements Serializable {

    @SerializedName("managementDetails")
    @Expose
    private List<ManagementDetail> managementDetails = new ArrayList<ManagementDetail>();
    @SerializedName("agentDetails")
    @Expose
    private List<AgentDetail> agentDetails = new ArrayList<AgentDetail>();
    /**
     * The JSON key is contracted_providers while the field is contractedProviders; key styles vary
     * across fields, so a rename must keep the annotation intact.
     */
    @SerializedName("contracted_providers")
    @Expose
    private List<ContractedProvider> contractedProviders = new ArrayList<ContractedProvider>();
    @SerializedName("estateDocuments")
    @Expose
    private List<EstateDocument> estateDocuments = new ArrayList<EstateDocument>();


    @SerializedName("estate_contacts")
    @Expose
    private List<EstateContact> estateContacts = new ArrayList<EstateContact>();

    /**
     * @return The managementDetails
     */
    public List<ManagementDetail> getManagementDetails() {
        return managementDetails;
    }

    /**
     * @param managementDetails The managementDetails
     */
    public void setManagementDetails(List<ManagementDetail> managementDetails) {
        this.managementDetails = managementDetails;
    }

    /**
     * @return The agentDetails
     */
    public List<AgentDetail> getAgentDetails() {
        return agentDetails;
    }

    /**
     * @param agentDetails The agentDetails
     */
    public void setAgentDetails(List<AgentDetail> agentDetails) {
        this.agentDetails = agentDetails;
    }

    /**
     * @return The contractedProviders
     */
    public List<ContractedProvider> getContractedProviders() {
        return contractedProviders;
    }

    /**
     * @param contractedProviders The contracted_providers
     */
    public void setContractedProviders(List<ContractedProvider> contractedProviders) {
        this.contractedProviders = contractedProviders;
    }

    /**
     * @return The estateDocuments
     */
    public List<EstateDocument> getEstateDocuments() {
        return estateDocuments;
    }

    /**
     * @param estateDocuments The estateDocuments
     */
    public void setEstateDocuments(List<EstateDocument> estateDocuments) {
        this.estateDocuments = estateDocuments;
    }

    public List<EstateContact> getEstateContacts() {
        return estateContacts;
    }

    public void setEstateContacts(List<EstateContact> estateContacts) {
        this.estateContacts = estateContacts;
    }

}
