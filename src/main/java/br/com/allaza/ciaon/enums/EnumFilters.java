/*
 * Maps each of five filter constants to a fixed lowercase query word through its own returnParam
 * override. Callers use the returned text, not the constant name.
 */
package br.com.allaza.ciaon.enums;

public enum EnumFilters {
    Perfil {
        public String returnParam(){
            return "perfil";
        }
    },
    Now {
        public String returnParam(){
            return "acontecendo";
        }

    },
    Date {
        public String returnParam(){
            return "semana";
        }

    },Favorite {
        public String returnParam(){
            return "favoritas";
        }

    },Prescribe {
        public String returnParam(){
            return "prescritas";
        }

    }

    ;

    public abstract String returnParam();


}
