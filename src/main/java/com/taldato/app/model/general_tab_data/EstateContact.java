package com.taldato.app.model.general_tab_data;

import java.io.Serializable;

/**
 * An estate contact listed in GeneralData.
 */
public class EstateContact implements Serializable {

}
