package com.calmeno.clb.mvp.model.entity;

/**
 * A card of the member in the old card list (CardList2Activity): the member card as the server answers it.
 */
public class CardList2 extends NewMenBerCard {
}
