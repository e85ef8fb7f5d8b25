package com.taldato.app.model.general_tab_data;

import java.io.Serializable;

/**
 * A rules document listed in GeneralData.
 */
public class RulesRegulation implements Serializable {

}
