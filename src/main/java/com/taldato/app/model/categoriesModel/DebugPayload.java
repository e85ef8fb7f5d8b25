/*
 * Single-field Gson mapping whose toString prints, for example, DebugPayload{search_estate_id =
 * '7'}; the id is kept as a string, so no number parsing happens.
 */
package com.taldato.app.model.categoriesModel;

import com.google.gson.annotations.SerializedName;

public class DebugPayload{

	@SerializedName("search_estate_id")
	private String searchEstateId;

	public void setSearchEstateId(String searchEstateId){
		this.searchEstateId = searchEstateId;
	}

	public String getSearchEstateId(){
		return searchEstateId;
	}

	@Override
 	public String toString(){
		return 
			"DebugPayload{" + 
			"search_estate_id = '" + searchEstateId + '\'' + 
			"}";
		}
}
