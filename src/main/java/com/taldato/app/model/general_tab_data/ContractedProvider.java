package com.taldato.app.model.general_tab_data;

import java.io.Serializable;

/**
 * A contracted service provider listed in GeneralData.
 */
public class ContractedProvider implements Serializable {

}
