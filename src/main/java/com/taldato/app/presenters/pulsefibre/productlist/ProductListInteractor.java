package com.taldato.app.presenters.pulsefibre.productlist;

import java.util.HashMap;

/**
 * Web calls for the product list and the cart, made by {@link ProductListInteractorImplt}; the reply
 * goes to a {@link ProductListListner}.
 */
public interface ProductListInteractor {
    void orderlist(HashMap hashMap, ProductListListner orderListListner);

    void addtocart(HashMap hashMap, ProductListListner orderListListner);

    void addquantitycart(HashMap hashMap, ProductListListner orderListListner);

    void emptyList(HashMap hashMap, ProductListListner orderListListner);
}
