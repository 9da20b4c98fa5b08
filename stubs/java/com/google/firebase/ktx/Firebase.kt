// Stand-in for com.google.firebase:firebase-common-ktx (Firebase): the receiver object that the Kotlin
// extensions of the Firebase libraries hang off.
package com.google.firebase.ktx

object Firebase
