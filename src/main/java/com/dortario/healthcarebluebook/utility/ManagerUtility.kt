/*
 * Declares a singleton object that has no members, state or behavior.
 */
package com.dortario.healthcarebluebook.utility

object ManagerUtility
