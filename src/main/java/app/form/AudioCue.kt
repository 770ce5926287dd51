/*
 * Turns a cue's audio source string into an AudioClip: createAudio builds the URL from the
 * source's first piece, sends its last piece to parseTimer for timing, then sets the label.
 */
package app.form

import java.net.URL

class AudioCue(label:String? = null, audioSource:String? = null){

    var label = label
    private var audioSource = audioSource
    var names: List<String> = ArrayList()
    var children: List<AudioCue> = ArrayList()


    /**
     * Returns the last piece of the label, split the same way as the source, or null when there is
     * no label.
     */
    private fun extractLabel():String?{
        if(label != null){
            return label!!.split(*charArrayOf()).last()
        }
        return null
    }
    private fun parseTimer(s:String, clip:AudioClip):AudioClip{
        // drop the two-character prefix in front of the "start,end" pair
        val inTagContents = s.removeRange(0,2)

        var start:String? = null
        var end:String? = null

        try{
           start = inTagContents.split(',').first()
        }catch (exception:Exception){

        }
        try{
            end = inTagContents.split(',').last()
        }catch (exception:Exception){

        }

        // A bad start throws "timersParsing" and a bad end throws "timerParsing". Without a comma
        // both are the same text, so "xx3" gives start 3, end 3, duration 0.
        if(start != null){
            val s = start.toDoubleOrNull()
            if(s != null){
               if(end != null){
                    val e = end.toDoubleOrNull()
                    if(e != null){
                        clip.start = s
                        clip.end = e
                        // For example, "xx1.5,4" gives start 1.5, end 4 and duration 2.5.
                        clip.duration = e-s
                        return clip
                    }
                }
                throw Exception("timerParsing")
            }
        }
        throw Exception("timersParsing")
    }

    fun createAudio(): AudioClip {
        val clip:AudioClip = AudioClip()

        // A null source throws before any URL is built.
        val reference = audioSource ?: throw Exception("audio")

        val url = reference.split(*charArrayOf()).first()
        clip.url = URL(url)
        val clipWithTime = parseTimer(reference.split(*charArrayOf()).last(), clip)
        clipWithTime.label = extractLabel()
        return clipWithTime
    }
}
