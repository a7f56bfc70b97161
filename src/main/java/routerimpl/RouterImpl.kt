/*
 * Implements the member-less Router interface and keeps the ActivityListener it receives.
 */
package routerimpl

import app.platform.ActivityListener
import router.Router

class RouterImpl(private val activityListener: ActivityListener) : Router
