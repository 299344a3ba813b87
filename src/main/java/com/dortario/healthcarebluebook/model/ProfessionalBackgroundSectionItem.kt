package com.dortario.healthcarebluebook.model

/**
 * Base class for items that appear in the professional background of a Doctor
 */
abstract class ProfessionalBackgroundSectionItem {
}
