/*
 * Stores a push notification in Realm, copying a PushNotification's ID, texts and link. The
 * open-notice and open-popup values go to view and popup, and openFeatureDate goes to startDate.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.PushNotification

import io.realm.RealmObject

open class PushRO : RealmObject {
  var id: Int = 0
  var title: String? = null
  var body: String? = null
  var url: String? = null
  var view: String? = null
  var popup: String? = null
  var startDate: Long = 0L

  constructor()

  constructor(push: PushNotification) : super() {
    id = push.pushId
    title = push.title
    body = push.body
    url = push.url
    view = push.openPushNotice
    popup = push.openPushPopup
    startDate = push.openFeatureDate
  }
}
