package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.data.VpassPreference

/**
 * Pass-through singleton. All tutorial state lives in VpassPreference, and every call throws if
 * its instance is null.
 */
class TutorialRepository private constructor() {
    fun getTutorialCount(): Int {
        return VpassPreference.getInstance()!!.getTutorialCount()
    }

    fun getTutorialStep(): Int {
        return VpassPreference.getInstance()!!.getTutorialStep()
    }

    fun setTutorialDisplayed(displayed: Boolean) {
        VpassPreference.getInstance()!!.setTutorialDisplayed(displayed)
    }

    fun setTutorialSkipped(skipped: Boolean) {
        VpassPreference.getInstance()!!.setTutorialSkipped(skipped)
    }

    fun isTutorialEnabled(): Boolean {
        return VpassPreference.getInstance()!!.isTutorialEnabled()
    }

    fun setTutorialVersion(version: Int) {
        VpassPreference.getInstance()!!.setTutorialVersion(version)
    }

    fun getTutorialPage(): Int {
        return VpassPreference.getInstance()!!.getTutorialPage()
    }

    fun setTutorialRequired(required: Boolean) {
        VpassPreference.getInstance()!!.setTutorialRequired(required)
    }

    fun setTutorialFinished(finished: Boolean) {
        VpassPreference.getInstance()!!.setTutorialFinished(finished)
    }

    fun resetTutorial() {
        VpassPreference.getInstance()!!.resetTutorial()
    }

    fun getTutorialKey(): String? {
        return VpassPreference.getInstance()!!.getTutorialKey()
    }

    companion object {
        private var instance: TutorialRepository? = null

        @JvmStatic
        fun getInstance(): TutorialRepository? {
            // Created on first call; later calls return the same instance.
            if (instance == null)
                instance = TutorialRepository()

            return instance
        }
    }
}
