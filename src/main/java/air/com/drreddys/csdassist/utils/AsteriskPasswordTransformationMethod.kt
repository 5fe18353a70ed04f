/*
 * Password masking that shows every character as '*'. The returned sequence keeps the source's
 * length, gives '*' at each index and builds sub-sequences of asterisks.
 */
package air.com.drreddys.csdassist.utils

import android.text.method.PasswordTransformationMethod
import android.view.View

class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence =
        object : CharSequence {
            override val length get() = source.length
            override fun get(index: Int) = '*'
            override fun subSequence(startIndex: Int, endIndex: Int) = "*".repeat(endIndex - startIndex)
        }
}
