/*
 * Top-level Gson mapping of a categories reply: a record count, a message, the category lists in
 * Data and debug fields, with toString printing every field for logging.
 */
package com.taldato.app.model.categoriesModel;

import com.google.gson.annotations.SerializedName;

public class CategoriesModel{

	@SerializedName("record_count")
	private int recordCount;

	@SerializedName("debug_payload")
	private DebugPayload debugPayload;

	@SerializedName("data")
	private Data data;

	@SerializedName("debug_tag")
	private String debugTag;

	@SerializedName("debug_timetags")
	private DebugTimetags debugTimetags;

	@SerializedName("message")
	private String message;

	public void setRecordCount(int recordCount){
		this.recordCount = recordCount;
	}

	public int getRecordCount(){
		return recordCount;
	}

	public void setDebugPayload(DebugPayload debugPayload){
		this.debugPayload = debugPayload;
	}

	public DebugPayload getDebugPayload(){
		return debugPayload;
	}

	public void setData(Data data){
		this.data = data;
	}

	public Data getData(){
		return data;
	}

	public void setDebugTag(String debugTag){
		this.debugTag = debugTag;
	}

	public String getDebugTag(){
		return debugTag;
	}

	public void setDebugTimetags(DebugTimetags debugTimetags){
		this.debugTimetags = debugTimetags;
	}

	public DebugTimetags getDebugTimetags(){
		return debugTimetags;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	@Override
 	public String toString(){
		// Concatenation calls each nested object's toString and prints null fields as null, giving
		// for instance CategoriesModel{record_count = '2',debug_payload = 'null',...,message =
		// 'ok'}.
		return 
			"CategoriesModel{" + 
			"record_count = '" + recordCount + '\'' + 
			",debug_payload = '" + debugPayload + '\'' + 
			",data = '" + data + '\'' + 
			",debug_tag = '" + debugTag + '\'' + 
			",debug_timetags = '" + debugTimetags + '\'' + 
			",message = '" + message + '\'' + 
			"}";
		}
}
