/*
 * Participation id with a step id; the nested type decodes arrays.
 */
package com.lannoren.appmakerstorenative.data.entity.program

class Participation(var id: Long? = null, var stepId: Long? = null) {

    class ParticipationsList : ArrayList<Participation>()
}
