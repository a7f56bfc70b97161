// Stand-in for Firebase KTX's entry object (not served).
package com.google.firebase.ktx

object Firebase
