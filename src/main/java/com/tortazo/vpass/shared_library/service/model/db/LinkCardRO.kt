/*
 * Persists a linked card as a Realm object copied from a LinkCard, with the card's cardName stored
 * as name. It has no primary key, so Realm cannot look up or update a row by key.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.LinkCard

import io.realm.RealmObject

import java.io.Serializable

open class LinkCardRO : RealmObject, Serializable {
  var cardIdentifyKey: String? = null
  var name: String? = null
  var cardImageFilePath: String? = null
  var associationFlg: String? = null
  var globalId: String? = null

  constructor()

  constructor(card: LinkCard) : super() {
    cardIdentifyKey = card.cardIdentifyKey
    name = card.cardName
    cardImageFilePath = card.cardImageFilePath
    associationFlg = card.associationFlg
    globalId = card.globalId
  }
}
