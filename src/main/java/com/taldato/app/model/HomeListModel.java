/*
 * Mutable holder for one home-list entry: icon and label text, a source marker, a market-partner
 * id, a drawable resource id, a count and a create flag, all set and read through accessors.
 */
package com.taldato.app.model;

public class HomeListModel {
    /**
     * Only marketpartnerid gets the empty-string initializer here; icon stays null until setIcon
     * is called. The fields are package-private, so classes in this package can also read them
     * directly.
     */
    String icon, marketpartnerid = "";
    String iconName = "";
    String fromapi = "";
    int backgroundDrawable;
    int count;
    boolean isCreate;

    public boolean isCreate() {
        return isCreate;
    }

    public void setCreate(boolean create) {
        isCreate = create;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public void setBackgroundDrawable(int backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getFromapi() {
        return fromapi;
    }

    public void setFromapi(String fromapi) {
        this.fromapi = fromapi;
    }

    public String getMarketpartnerid() {
        return marketpartnerid;
    }

    public void setMarketpartnerid(String marketpartnerid) {
        this.marketpartnerid = marketpartnerid;
    }
}
