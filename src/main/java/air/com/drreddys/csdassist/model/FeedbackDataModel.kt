/*
 * Holds one feedback entry's display values. As a plain class rather than a data class, two
 * instances are equal only if they are the same object.
 */
package air.com.drreddys.csdassist.model

class FeedbackDataModel (
    var feedbackTitle: String,
    var feedbackHeader: String,
    var feedbackTime: String,
    var feedbackName: String,
    var feedbackPath: String,
    var feedbackStatus: String,
    var rating: Double,
    var comment: String
)
