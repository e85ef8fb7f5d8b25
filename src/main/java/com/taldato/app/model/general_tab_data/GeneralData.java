/*
 * Serializable bundle of the general-tab lists, management and agent details, contracted
 * providers, rules, files and estate contacts, filled by Gson from the keys named in each
 * annotation. Getters hand out the stored list itself, so adding to or clearing a returned list
 * changes this object, and setters swap in the caller's list without copying it.
 */
package com.taldato.app.model.general_tab_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance also writes each list's elements, so it only succeeds if every
 * element type is itself serializable.
 */
public class GeneralData implements Serializable {
    @SerializedName("managementDetails")
    @Expose
    private List<ManagementDetail> managementDetails = new ArrayList<>();
    @SerializedName("agentDetails")
    @Expose
    private List<AgentDetail> agentDetails = new ArrayList<>();
    @SerializedName("contracted_providers")
    @Expose
    private List<ContractedProvider> contractedProviders = new ArrayList<>();
    @SerializedName("rules_regulations")
    @Expose
    private List<RulesRegulation> rulesRegulations = new ArrayList<>();
    @SerializedName("dyno_files")
    @Expose
    private List<DynoFile> dynoFiles = new ArrayList<>();
    @SerializedName("estate_contacts")
    @Expose
    private List<EstateContact> estateContacts = new ArrayList<>();

    public List<ManagementDetail> getManagementDetails() {
        return managementDetails;
    }

    public void setManagementDetails(List<ManagementDetail> managementDetails) {
        this.managementDetails = managementDetails;
    }

    public List<AgentDetail> getAgentDetails() {
        return agentDetails;
    }

    public void setAgentDetails(List<AgentDetail> agentDetails) {
        this.agentDetails = agentDetails;
    }

    public List<ContractedProvider> getContractedProviders() {
        return contractedProviders;
    }

    public void setContractedProviders(List<ContractedProvider> contractedProviders) {
        this.contractedProviders = contractedProviders;
    }

    public List<RulesRegulation> getRulesRegulations() {
        return rulesRegulations;
    }

    public void setRulesRegulations(List<RulesRegulation> rulesRegulations) {
        this.rulesRegulations = rulesRegulations;
    }

    public List<DynoFile> getDynoFiles() {
        return dynoFiles;
    }

    public void setDynoFiles(List<DynoFile> dynoFiles) {
        this.dynoFiles = dynoFiles;
    }

    public List<EstateContact> getEstateContacts() {
        return estateContacts;
    }

    public void setEstateContacts(List<EstateContact> estateContacts) {
        this.estateContacts = estateContacts;
    }
}
