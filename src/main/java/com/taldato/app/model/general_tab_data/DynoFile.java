package com.taldato.app.model.general_tab_data;

import java.io.Serializable;

/**
 * A document folder listed in GeneralData.
 */
public class DynoFile implements Serializable {

}
