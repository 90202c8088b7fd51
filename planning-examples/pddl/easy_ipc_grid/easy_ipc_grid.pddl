(define (domain easy_ipc_grid)
  (:requirements :strips :typing)
  (:types place key)
  (:predicates (conn ?from ?to - place) (at-robot ?p - place) (at ?k - key ?p - place)
               (holding ?k - key) (arm-empty))
  (:action move
    :parameters (?from ?to - place)
    :precondition (and (at-robot ?from) (conn ?from ?to))
    :effect (and (at-robot ?to) (not (at-robot ?from))))
  (:action pickup
    :parameters (?p - place ?k - key)
    :precondition (and (at-robot ?p) (at ?k ?p) (arm-empty))
    :effect (and (holding ?k) (not (at ?k ?p)) (not (arm-empty))))
  (:action putdown
    :parameters (?p - place ?k - key)
    :precondition (and (at-robot ?p) (holding ?k))
    :effect (and (at ?k ?p) (arm-empty) (not (holding ?k)))))
