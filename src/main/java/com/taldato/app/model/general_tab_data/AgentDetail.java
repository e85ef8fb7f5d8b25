package com.taldato.app.model.general_tab_data;

import java.io.Serializable;

/**
 * An estate agent listed in GeneralData.
 */
public class AgentDetail implements Serializable {

}
