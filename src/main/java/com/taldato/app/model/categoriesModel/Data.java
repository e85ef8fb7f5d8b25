/*
 * Gson mapping of the category lists for three request kinds, approval requests, issue reports and
 * task creation, each a list of strings.
 */
package com.taldato.app.model.categoriesModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	/**
	 * No initializers, so a list is null when its key is absent from the reply; callers must check
	 * before iterating.
	 */
	@SerializedName("request_approval")
	private List<String> requestApproval;

	@SerializedName("reporting_an_issue")
	private List<String> reportingAnIssue;

	@SerializedName("create_task")
	private List<String> createTask;

	public void setRequestApproval(List<String> requestApproval){
		this.requestApproval = requestApproval;
	}

	public List<String> getRequestApproval(){
		return requestApproval;
	}

	public void setReportingAnIssue(List<String> reportingAnIssue){
		this.reportingAnIssue = reportingAnIssue;
	}

	public List<String> getReportingAnIssue(){
		return reportingAnIssue;
	}

	public void setCreateTask(List<String> createTask){
		this.createTask = createTask;
	}

	public List<String> getCreateTask(){
		return createTask;
	}

	@Override
 	public String toString(){
		// Lists print in their own bracketed form, so two entries show as request_approval = '[a,
		// b]'.
		return 
			"Data{" + 
			"request_approval = '" + requestApproval + '\'' + 
			",reporting_an_issue = '" + reportingAnIssue + '\'' + 
			",create_task = '" + createTask + '\'' + 
			"}";
		}
}
