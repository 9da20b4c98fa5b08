/*
 * Exposes the tutorial state kept in VpassPreference as a page number, a last-page-entered flag
 * and a completion marker, under several method names that map onto the same few values. The three
 * page getters all read getTutorialAppPage, which setTutorialVersion writes and resetTutorial sets
 * to 0. The displayed, skipped and seen setters write the flag as given, while setTutorialRequired
 * writes its negation, which matches isTutorialEnabled reading the negated flag.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.data.VpassPreference

class TutorialRepository private constructor() {
    fun getTutorialCount(): Int {
        return VpassPreference.getInstance()!!.getTutorialAppPage()
    }

    fun getTutorialStep(): Int {
        return VpassPreference.getInstance()!!.getTutorialAppPage()
    }

    fun setTutorialDisplayed(displayed: Boolean) {
        VpassPreference.getInstance()!!.setTutorialLastPageEnter(displayed)
    }

    fun setTutorialSkipped(skipped: Boolean) {
        VpassPreference.getInstance()!!.setTutorialLastPageEnter(skipped)
    }

    fun isTutorialEnabled(): Boolean {
        return !VpassPreference.getInstance()!!.isTutorialLastPageEntered()
    }

    fun setTutorialVersion(version: Int) {
        VpassPreference.getInstance()!!.setTutorialAppPage(version)
    }

    fun getTutorialPage(): Int {
        return VpassPreference.getInstance()!!.getTutorialAppPage()
    }

    fun setTutorialRequired(required: Boolean) {
        VpassPreference.getInstance()!!.setTutorialLastPageEnter(!required)
    }

    fun setTutorialFinished(finished: Boolean) {
        // Passing false does nothing, so completion is never cleared here.
        if (finished) VpassPreference.getInstance()!!.setAppTutorialCompleted()
    }

    fun resetTutorial() {
        VpassPreference.getInstance()!!.setTutorialAppPage(0)
    }

    fun getTutorialKey(): String? {
        return VpassPreference.getInstance()!!.completedAppTutorial
    }

    fun setTutorialSeen(tutorialSeen: Boolean) {
        VpassPreference.getInstance()!!.setTutorialLastPageEnter(tutorialSeen)
    }

    fun isTutorialSeen(): Boolean {
        return VpassPreference.getInstance()!!.isTutorialLastPageEntered()
    }

    companion object {
        private var instance: TutorialRepository? = null

        @JvmStatic
        fun getInstance(): TutorialRepository {
            if (instance == null)
                instance = TutorialRepository()

            return instance!!
        }
    }
}
