/*
 * Logged user and notification events with contiguous ids from 0 to 25; fromInt, static for Java
 * callers, turns any other id into Unknown.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class LogEvent (val eventId: Int) {
    Unknown(0),
    ShareStoryPresented(1),
    ShareStoryClicked(2),
    AboutHelp(3),
    LoginApplicationInitiated(4),
    LoginUserInitiated(5),
    LogMessage(6),
    MessageRemoteNotificationOpened(7),
    MessageRemoteNotificationClosed(8),
    MessageRemoteNotificationIgnored(9),
    MessageRemoteNotificationPresented(10),
    MessageRemoteNotificationPresentedInApp(11),
    MessageGeofencingNotificationOpened(12),
    MessageGeofencingNotificationClosed(13),
    MessageGeofencingNotificationIgnored(14),
    MessageGeofencingNotificationPresentedInApp(15),
    MessageGeofencingNotificationPresented(16),
    MessagePresented(17),
    MessageLinkClicked(18),
    AddToMyDoctorsClicked(19),
    RemoveFromMyDoctorsClicked(20),
    UseThisAddressClicked(21),
    EnterAddressManuallyClicked(22),
    CannotVerifyDoctorPrimaryLocation(23),
    RewardsPageClicked(24),
    RewardsPageProcedureClicked(25);

    companion object {
        /**
         * associateBy keeps the last entry for a repeated key, so every eventId must stay unique,
         * or an earlier event becomes unreachable through fromInt.
         */
        private val map = values().associateBy(LogEvent::eventId)
        @JvmStatic
        fun fromInt(type: Int) = map.getOrElse(type) { Unknown }
    }
}
