(define (domain drinkdrive)
  (:requirements :strips :typing)
  (:types place)
  (:predicates (at ?p - place) (car-at ?p - place) (road ?from ?to - place) (pub ?p - place)
               (sober) (drunk))
  (:action drive
    :parameters (?from ?to - place)
    :precondition (and (at ?from) (car-at ?from) (road ?from ?to) (sober))
    :effect (and (at ?to) (car-at ?to) (not (at ?from)) (not (car-at ?from))))
  (:action walk
    :parameters (?from ?to - place)
    :precondition (at ?from)
    :effect (and (at ?to) (not (at ?from))))
  (:action drink
    :parameters (?p - place)
    :precondition (and (at ?p) (pub ?p))
    :effect (and (drunk) (not (sober)))))
