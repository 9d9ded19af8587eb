/*
 * Program id with its code; ProgramsList decodes arrays of programs.
 */
package com.lannoren.appmakerstorenative.data.entity.program

class Program(var id: Long? = null, var code: String? = null) {

    class ProgramsList : ArrayList<Program>()
}
