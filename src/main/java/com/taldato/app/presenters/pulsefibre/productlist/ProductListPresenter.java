package com.taldato.app.presenters.pulsefibre.productlist;

import java.util.HashMap;

/** Requests a screen makes for the product list and the cart; {@link ProductListPresenterImplt} runs them. */
public interface ProductListPresenter {
    void orderlist(HashMap hashMap);

    void addtocart(HashMap hashMap);

    void addquantitycart(HashMap hashMap);

    void emptycart(HashMap hashMap);
}
